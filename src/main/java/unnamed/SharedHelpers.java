/*
 * Forwards to HashUtil.mixInt unchanged, with the arguments in the same order.
 */
package unnamed;

/** One data-class hashCode step over an int field (as {@link HashUtil#mixInt}). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return HashUtil.mixInt(value, hash, multiplier);
    }
}
