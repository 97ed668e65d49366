/*
 * Writes a value's hashCode as a hexadecimal integer under this writer's field spec.
 */
package unnamed;

public final class HashHexWriter extends ValueWriter
{

    public HashHexWriter(FieldSpec fieldSpec, int index)
    {
        super(fieldSpec, index);
    }

    @Override
    public final void write(OutputSink sink, Object value)
    {
        // A null value throws NullPointerException at hashCode.
        sink.writeInt(value.hashCode(), IntFormat.HEX, (FieldSpec)spec);
    }
}
