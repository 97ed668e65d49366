/*
 * Geometry helper that tests whether a set of points touches one canvas of a side-by-side strip.
 */
package unnamed;

import android.graphics.RectF;

/** Which canvas of the horizontal strip a layer's corner points fall on. */
public final class CanvasBounds {
    public static final String label = StringDecoder.decode("", "");

    private CanvasBounds() {
    }

    /**
     * True when the box around the points (x, y pairs) overlaps canvas {@code canvasIndex}, the
     * strip being split into canvases of {@code canvasWidth} by {@code canvasHeight}.
     */
    public static boolean isOnCanvas(float[] points, int canvasIndex, int canvasWidth, int canvasHeight) {
        if (points == null || points.length < 2) {
            return false;
        }
        float minX = points[0];
        float maxX = points[0];
        float minY = points[1];
        float maxY = points[1];
        // The condition i + 1 < length keeps pairs whole, so an odd trailing value is ignored.
        for (int i = 2; i + 1 < points.length; i += 2) {
            minX = Math.min(minX, points[i]);
            maxX = Math.max(maxX, points[i]);
            minY = Math.min(minY, points[i + 1]);
            maxY = Math.max(maxY, points[i + 1]);
        }
        // The cast applies before the multiplication, so the product is computed in float; e.g.
        // index 2 with width 1080 spans x from 2160 to 3240.
        RectF canvas = new RectF((float) canvasIndex * canvasWidth, 0.0f, (float) (canvasIndex + 1) * canvasWidth, canvasHeight);
        // RectF.intersects needs a positive overlap, so a box whose right edge is exactly 2160
        // does not count as being on canvas 2.
        return RectF.intersects(canvas, new RectF(minX, minY, maxX, maxY));
    }
}
