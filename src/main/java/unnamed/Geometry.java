package unnamed;

/** Small geometry helpers of the editor. */
public final class Geometry {
    /** The point at {@code fraction} of the way from {@code start} to {@code end}, offset by {@code origin} - {@code start}. */
    public static float lerp(float end, float start, float fraction, float origin) {
        return (end - start) * fraction + origin;
    }
}
