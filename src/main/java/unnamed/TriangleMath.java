package unnamed;

import android.graphics.PointF;

public final class TriangleMath {
    public static final TriangleMath INSTANCE;

    static {
        StringDecoder.decode("", "");
        INSTANCE = new TriangleMath();
    }

    public static double pointToLineDistance(PointF lineStart, PointF lineEnd, PointF point) {
        lineStart.getClass();
        lineEnd.getClass();

        float x0 = lineStart.x;
        float y0 = lineStart.y;
        float x1 = lineEnd.x;
        float y1 = lineEnd.y;
        float x2 = point.x;
        float y2 = point.y;

        // Calculate distances
        double d0 = Math.sqrt((x0 - x1) * (x0 - x1) + (y0 - y1) * (y0 - y1));
        double d1 = Math.sqrt((x0 - x2) * (x0 - x2) + (y0 - y2) * (y0 - y2));
        double d2 = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));

        // The point lies on the line segment
        if (d1 + d2 == d0) {
            return 0.0;
        }

        // If the line has (near) zero length, return the distance to its start point
        if (d0 <= 0.000001) {
            return d1;
        }

        // Use Heron formula to compute area
        double n = (d0 + d1 + d2) / 2;
        if (n - d0 < 0) {
            return 0.0;
        }
        double area = Math.sqrt(n * (n-d0) * (n-d1) * (n-d2));

        // Compute the distance as twice the area divided by the base length
        return 2 * area / d0;
    }
}
