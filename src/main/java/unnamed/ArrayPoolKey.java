/*
 * Key for pooled arrays, made of an element count and an array class, that returns itself to the
 * ArrayKeyPool that owns it.
 */
package unnamed;

public final class ArrayPoolKey implements Recyclable {
    public final ArrayKeyPool pool;
    public int size;
    public Class arrayClass;

    public ArrayPoolKey(ArrayKeyPool pool) {
        this.pool = pool;
    }

    @Override
    public final void offer() {
        // Hands this key back to the pool it was built with.
        this.pool.release(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ArrayPoolKey) {
            ArrayPoolKey key = (ArrayPoolKey) obj;
            // Classes are compared by identity.
            if (size == key.size && arrayClass == key.arrayClass) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a size of 4 with a null class gives a hash of 124.
        int i = size * 31;
        Class cls = arrayClass;
        return i + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Key{size=" + size + "array=" + arrayClass + "}";
    }
}
