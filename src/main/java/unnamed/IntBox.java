/*
 * Mutable holder whose public int starts at 0 and is read and written directly.
 */
package unnamed;

/** An int that a nested callback can update in place. */
public final class IntBox {
    public int value;
}
