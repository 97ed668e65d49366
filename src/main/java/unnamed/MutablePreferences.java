package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MutablePreferences {
    public final LinkedHashMap preferences;
    public final PurchaseCallback mutationGuard;

    public MutablePreferences(LinkedHashMap linkedHashMap, boolean z) {
        this.preferences = linkedHashMap;
        PurchaseCallback purchaseCallback = new PurchaseCallback();
        purchaseCallback.value = new AtomicBoolean(z);
        this.mutationGuard = purchaseCallback;
    }

    public final Map asMap() {
        Iterable<Map.Entry> iterable = this.preferences.entrySet();
        int size = MapUtils.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        if (size < 16) {
            size = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(size);
        for (Map.Entry entry : iterable) {
            Pair boundsPair = entry.getValue() instanceof byte[] ? new Pair(entry.getKey(), Arrays.copyOf((byte[]) entry.getValue(), ((byte[]) entry.getValue()).length)) : new Pair(entry.getKey(), entry.getValue());
            linkedHashMap.put(boundsPair.getFirst(), boundsPair.getSecond());
        }
        Map unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
        return unmodifiableMap;
    }

    public final void checkMutable() {
        if (((AtomicBoolean) this.mutationGuard.value).get()) {
            TypedDispatcher.throwIllegalState("Do mutate preferences once returned to DataStore.");
        }
    }

    public final Object get(BooleanPref booleanPref) {
        Object obj = this.preferences.get(booleanPref);
        return obj instanceof byte[] ? Arrays.copyOf((byte[]) obj, ((byte[]) obj).length) : obj;
    }

    public final void remove(BooleanPref booleanPref) {
        checkMutable();
        this.preferences.remove(booleanPref);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MutablePreferences)) {
            return false;
        }
        LinkedHashMap linkedHashMap = ((MutablePreferences) obj).preferences;
        LinkedHashMap linkedHashMap2 = this.preferences;
        if (linkedHashMap == linkedHashMap2) {
            return true;
        }
        if (linkedHashMap.size() != linkedHashMap2.size()) {
            return false;
        }
        if (linkedHashMap.isEmpty()) {
            return true;
        }
        for (Map.Entry entry : (Iterable<Map.Entry>) linkedHashMap.entrySet()) {
            Object obj2 = linkedHashMap2.get(entry.getKey());
            if (obj2 != null) {
                if (!(entry.getValue() instanceof byte[])) {
                    if (Intrinsics.areEqual(entry.getValue(), obj2)) {
                        continue;
                    }
                } else if ((obj2 instanceof byte[]) && Arrays.equals((byte[]) entry.getValue(), (byte[]) obj2)) {
                    continue;
                }
            }
            return false;
        }
        return true;
    }

    public final void put(BooleanPref booleanPref, Object obj) {
        putValue(booleanPref, obj);
    }

    public final void putValue(BooleanPref booleanPref, Object obj) {
        checkMutable();
        if (obj == null) {
            remove(booleanPref);
            return;
        }
        if (obj instanceof Set) {
            Set set = Collections.unmodifiableSet(CollectionsKt.toSet((Set) obj));
            obj = set;
        } else if (obj instanceof byte[]) {
            obj = Arrays.copyOf((byte[]) obj, ((byte[]) obj).length);
        }
        this.preferences.put(booleanPref, obj);
    }

    @Override
    public final int hashCode() {
        Iterator it = this.preferences.entrySet().iterator();
        int i = 0;
        while (it.hasNext()) {
            Object value = ((Map.Entry) it.next()).getValue();
            i += value instanceof byte[] ? Arrays.hashCode((byte[]) value) : value.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return CollectionsKt.joinToString(this.preferences.entrySet(), ",\n", "{\n", "\n}", -1, "...", ClearEffect.ENTRY_FORMATTER);
    }

    public MutablePreferences(boolean z) {
        this(new LinkedHashMap(), z);
    }
}
