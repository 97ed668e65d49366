/*
 * Writes one field of an object to a ContextFormatter, or nothing when mode is 0. In any other
 * mode, a key that guards recursion writes only its label once the depth in RecursionState.CURRENT
 * passes 20; otherwise the key emits its value.
 */
package unnamed;

public final class ConditionalFieldWriter
{
     public final int mode;
    
     public ConditionalFieldWriter(final int mode) {
        this.mode = mode;
    }
    
     private final void writeDefault(final FieldKey fieldKey, final Object o, final ContextFormatter contextFormatter) {
    }

    public final void write(final FieldKey fieldKey, final Object o, final ContextFormatter contextFormatter) {
        switch (this.mode) {
            case 0: {
                break;
            }
            default: {
                // past a recursion depth of 20 only the label is written
                if (fieldKey.guardsRecursion && ((RecursionState) RecursionState.CURRENT.get()).depth > 20) {
                    contextFormatter.appendContextField(o, fieldKey.label);
                    break;
                }
                fieldKey.emit(o, contextFormatter);
                break;
            }
        }
    }
}
