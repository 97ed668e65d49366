package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * ImmutableMap
 *
 * 可设为不可变的 Map 实现，支持 byte[] 键值，不接受 null 键或值
 */
public final class ImmutableMap extends LinkedHashMap {

    public static final ImmutableMap EMPTY;
    static { EMPTY = new ImmutableMap(); EMPTY.mutable = false; }

    public boolean mutable;

    public ImmutableMap() { this.mutable = true; }

    public ImmutableMap(Map source) { super(source); }

    public final void throwIfImmutable() {
        if (!mutable) TypedDispatcher.throwUnsupportedOperation();
    }

    /**
     * 创建可变副本
     *
     * @return 可变副本
     */
    public final ImmutableMap mutableCopy() {
        if (isEmpty()) {
            return new ImmutableMap();
        }
        ImmutableMap copy = new ImmutableMap(this);
        copy.mutable = true;
        return copy;
    }

    @Override
    public final void clear() {
        throwIfImmutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        if (isEmpty()) {
            return Collections.EMPTY_SET;
        }
        return super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map other = (Map) o;
        if (this == other) return true;
        if (size() != other.size()) return false;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!other.containsKey(entry.getKey())) {
                return false;
            }
            Object objValue = entry.getValue();
            Object otherValue = other.get(entry.getKey());
            // 比较 byte[] 类型值
            if (objValue instanceof byte[] && otherValue instanceof byte[]) {
                if (!Arrays.equals((byte[]) objValue, (byte[]) otherValue)) {
                    return false;
                }
            } else if (!objValue.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            Object key = entry.getKey();
            int keyHash;
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                keyHash = bytes.length;
                for (byte b : bytes) {
                    keyHash = 31 * keyHash + b;
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            int valueHash;
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                valueHash = bytes.length;
                for (byte b : bytes) {
                    valueHash = 31 * valueHash + b;
                }
                if (valueHash == 0) {
                    valueHash = 1;
                }
            } else {
                valueHash = value.hashCode();
            }
            hash += keyHash ^ valueHash;
        }
        return hash;
    }

    @Override
    public final Object put(Object key, Object value) {
        throwIfImmutable();
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public final void putAll(Map m) {
        throwIfImmutable();
        for (Object key : m.keySet()) {
            Objects.requireNonNull(key);
            Objects.requireNonNull(m.get(key));
        }
        super.putAll(m);
    }

    @Override
    public final Object remove(Object key) {
        throwIfImmutable();
        return super.remove(key);
    }

}
