/*
 * Wraps a Java Class as a TypeHolder, taking equality and hashing from the wrapped class, with a
 * toString noting that Kotlin reflection is not available.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JvmClassReference
implements TypeHolder {
    public final Class type;

    public JvmClassReference(Class clazz) {
        this.type = clazz;
    }

    @Override
    public final Class getJavaClass() {
        return this.type;
    }

    public final boolean equals(Object object) {
        // Intrinsics.areEqual compares the two wrapped classes and tolerates null.
        return object instanceof JvmClassReference && Intrinsics.areEqual(this.type, ((JvmClassReference)object).type);
    }

    public final int hashCode() {
        return this.type.hashCode();
    }

    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
