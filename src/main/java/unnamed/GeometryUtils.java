/*
 * Static helpers for touch geometry. Only angleBetween computes here; the others forward to
 * EditLayer and RangeUtils.
 */
package unnamed;

import android.graphics.PointF;

/** Angles and distances of touch points on the editor canvas (screen coordinates, y down). */
public final class GeometryUtils {
    private GeometryUtils() {
    }

    /** Direction from center to point in degrees, in (-180, 180], growing clockwise on screen. */
    public static float angleBetween(PointF point, PointF center) {
        // atan2 takes dy first. Because screen y grows downward, a point straight below center
        // gives 90 and one straight above gives -90.
        return (float) Math.toDegrees(Math.atan2(point.y - center.y, point.x - center.x));
    }

    public static float distance(float x, float y, float x2, float y2) {
        return EditLayer.distance(x, y, x2, y2);
    }

    public static float min(float a, float b, float c, float d) {
        return RangeUtils.min(a, b, c, d);
    }

    public static float max(float a, float b, float c, float d) {
        return RangeUtils.max(a, b, c, d);
    }
}
