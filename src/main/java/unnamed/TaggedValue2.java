/*
 * Passes an int and a value straight to BaseEventSet's constructor and adds no behavior.
 */
package unnamed;

public final class TaggedValue2 extends BaseEventSet {
    public TaggedValue2(int i, Object value) {
        super(i, value);
    }
}
