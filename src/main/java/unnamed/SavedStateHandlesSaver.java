package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class SavedStateHandlesSaver implements SavedStateSource {
    public final Lazy handles;
    public boolean restored;
    public Bundle savedBundle;
    public final StateRegistry registry;

    public SavedStateHandlesSaver(StateRegistry registry, Owner owner) {
        registry.getClass();
        this.registry = registry;
        this.handles = LazyKt.lazy(new ViewModelInitializer(6, owner));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = MediaRepository.createBundle(Arrays.copyOf(new Pair[0], 0));
        Bundle saved = this.savedBundle;
        if (saved != null) {
            bundle.putAll(saved);
        }
        for (Map.Entry entry : ((HandlesMap) this.handles.getValue()).handles.entrySet()) {
            String key = (String) entry.getKey();
            Bundle state = ((StateSaver) ((HandleEntry) entry.getValue()).handle.provider).saveState();
            if (!state.isEmpty()) {
                key.getClass();
                bundle.putBundle(key, state);
            }
        }
        this.restored = false;
        return bundle;
    }

    public final void restore() {
        if (!this.restored) {
            Bundle restoredState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            Bundle bundle = MediaRepository.createBundle(Arrays.copyOf(new Pair[0], 0));
            Bundle saved = this.savedBundle;
            if (saved != null) {
                bundle.putAll(saved);
            }
            if (restoredState != null) {
                bundle.putAll(restoredState);
            }
            this.savedBundle = bundle;
            this.restored = true;
            HandlesMap handlesMap = (HandlesMap) this.handles.getValue();
        }
    }
}
