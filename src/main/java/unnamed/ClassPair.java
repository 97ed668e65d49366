/*
 * Pairs a type with its serialization type as a value object; equality and hashing both cover the
 * two classes in order, so a pair can serve as a map or set key, and toString names both classes
 * by simple name.
 */
package unnamed;

import java.util.Objects;

/**
 * An ordered pair of Class.
 */
public final class ClassPair {

    public final Class type;
    public final Class serializationType;

    public ClassPair(Class type, Class serializationType) {
        this.type = type;
        this.serializationType = serializationType;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ClassPair) {
            ClassPair other = (ClassPair) o;
            // The fields are compared position by position, so (A, B) and (B, A) are unequal.
            return other.type.equals(type)
                    && other.serializationType.equals(serializationType);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, serializationType);
    }

    @Override
    public String toString() {
        return type.getSimpleName() + " with serialization type: " + serializationType.getSimpleName();
    }
}
