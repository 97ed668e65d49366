/*
 * A value pair of two classes, usable as a map key since equals and hashCode both use the key and
 * value types. Both classes must be non-null, because equals and toString call methods on them.
 */
package unnamed;

import java.util.Objects;

public final class TypePair {
    public final Class keyType;
    public final Class valueType;

    public TypePair(Class keyType, Class valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypePair) {
            TypePair typePair = (TypePair) obj;
            if (typePair.keyType.equals(this.keyType) && typePair.valueType.equals(this.valueType)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash over the same two fields equals compares keeps equal pairs hashing alike.
        return Objects.hash(this.keyType, this.valueType);
    }

    @Override
    public final String toString() {
        String simpleName = this.keyType.getSimpleName();
        String simpleName2 = this.valueType.getSimpleName();
        // Capacity is both simple names plus 22, the length of the separator text, so the builder
        // does not need to grow.
        StringBuilder sb = new StringBuilder(simpleName.length() + 22 + simpleName2.length());
        return Formatter.concat(simpleName, " with primitive type: ", simpleName2, sb);
    }
}
