/*
 * Immutable pairing of a Class with the TypeFactory kept for it.
 */
package unnamed;

public final class TypeFactoryEntry {
    public final Class type;
    public final TypeFactory factory;

    public TypeFactoryEntry(Class type, TypeFactory factory) {
        this.factory = factory;
        this.type = type;
    }
}
