/*
 * Mutable boolean holder shared between a setter and a reader.
 */
package unnamed;

/** A boolean that a callback or coroutine can set and its creator read afterwards. */
public final class BooleanFlag {
    public boolean value;

    public BooleanFlag() {
    }

    /**
     * Any nonzero value gives true, e.g. 2 becomes true and 0 false.
     */
    public BooleanFlag(int initial) {
        this.value = initial != 0;
    }
}
