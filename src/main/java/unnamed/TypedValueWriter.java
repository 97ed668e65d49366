/*
 * Writes a value through writer.e.s along with the Class fixed at construction, so each instance
 * serves one value type.
 */
package unnamed;

public final class TypedValueWriter extends r08 {
    public final Class valueClass;

    public TypedValueWriter(final Class valueClass) {
        this.valueClass = valueClass;
    }

    @Override
    public final void a(final k93 writer, final Object value) {
        Class valueClass = this.valueClass;
        writer.e.s(valueClass, value);
    }
}
