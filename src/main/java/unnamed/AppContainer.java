/*
 * Creates the single CollageCanvas on first request under a class lock, and offers a helper that
 * fits content into a frame.
 */
package unnamed;

/**
 * CollageCanvas's companion object: holds the editor's one layer manager. Callers reach it as
 * {@code CollageCanvas.Companion.getClass(); AppContainer.getInstance()}.
 */
public final class AppContainer {
    private static CollageCanvas instance;

    public static synchronized CollageCanvas getInstance() {
        if (instance == null) {
            instance = new CollageCanvas();
        }
        return instance;
    }

    /**
     * Scale that fits content into its frame: the height factor, capped so that the content width
     * does not pass the limit.
     */
    public static float fitScale(float heightFactor, float contentWidth, float limit) {
        // A zero or negative width would divide by zero or flip the sign, so the height factor is
        // returned unchanged.
        if (contentWidth <= 0.0f) {
            return heightFactor;
        }
        // E.g. factor 2, width 300 and limit 450: 450 / 300 = 1.5 is below 2, so the scale is 1.5
        // and the scaled width is exactly 450.
        return Math.min(heightFactor, limit / contentWidth);
    }
}
