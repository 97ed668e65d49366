/*
 * Min and max of four floats built from nested Math.min and Math.max, so a NaN argument gives NaN.
 */
package unnamed;

/** Smallest / largest of the four corner coordinates of a layer. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static float min(float a, float b, float c, float d) {
        // For example (3, -1, 2, 5): min(3, -1) = -1 and min(2, 5) = 2, so the result is -1.
        return Math.min(Math.min(a, b), Math.min(c, d));
    }

    public static float max(float a, float b, float c, float d) {
        return Math.max(Math.max(a, b), Math.max(c, d));
    }
}
