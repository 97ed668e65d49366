/*
 * Stores the kind it was built with and nothing else.
 */
package unnamed;

/** Object RunState keeps as SHARED_POOL, built with a kind number, which it keeps; callers call nothing on it. */
public final class gs8 {
    public final int kind;

    public gs8(int kind) {
        this.kind = kind;
    }
}
