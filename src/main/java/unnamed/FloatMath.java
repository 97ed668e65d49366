/*
 * Four-value min and max, all delegating to RangeUtils. min4 gives the same result as min, and
 * max4 the same as max.
 */
package unnamed;

/** Smallest / largest of four floats (a layer's corner coordinates). */
public final class FloatMath {
    private FloatMath() {
    }

    public static float min4(float a, float b, float c, float d) {
        return RangeUtils.min(a, b, c, d);
    }

    public static float max4(float a, float b, float c, float d) {
        return RangeUtils.max(a, b, c, d);
    }

    public static float min(float a, float b, float c, float d) {
        return RangeUtils.min(a, b, c, d);
    }

    public static float max(float a, float b, float c, float d) {
        return RangeUtils.max(a, b, c, d);
    }
}
