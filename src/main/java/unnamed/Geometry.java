/*
 * Two pure static helpers; combineHash only forwards to HashUtil.
 */
package unnamed;

/** Small geometry helpers of the editor. */
public final class Geometry {
    /** The point at {@code fraction} of the way from {@code start} to {@code end}, offset by {@code origin} - {@code start}. */
    public static float lerp(float end, float start, float fraction, float origin) {
        // Example: end 10, start 4, fraction 0.5, origin 4 gives 7, the midpoint. An origin other
        // than start shifts the result by origin minus start.
        return (end - start) * fraction + origin;
    }

    /** One data-class hashCode step over a text field (as {@link HashUtil#hashString}). */
    public static int combineHash(String value, int hash, int multiplier) {
        return HashUtil.hashString(value, hash, multiplier);
    }
}
