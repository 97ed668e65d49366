/*
 * Forwards one string hash step to HashUtil.hashString unchanged, so both always give the same
 * result.
 */
package unnamed;

/** One data-class hashCode step over a string field (as {@link HashUtil#hashString}). */
public final class HashHelper {
    private HashHelper() {
    }

    public static int addHash(String value, int hash, int multiplier) {
        return HashUtil.hashString(value, hash, multiplier);
    }
}
