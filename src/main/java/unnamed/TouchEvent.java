/*
 * Keeps a dragged grid image covering its cell by clamping the drag on each axis separately.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

/** Drag rule of a grid cell's image: an offset that keeps the image covering its cell. */
public final class TouchEvent {

    /**
     * Limits the drag (dx, dy) so that the moved content bounds still cover the cell bounds on each
     * axis (content smaller than the cell is kept inside it instead).
     */
    public PointF constrainOffset(float dx, float dy, RectF content, RectF cell) {
        return new PointF(limit(dx, content.left, content.right, cell.left, cell.right),
                limit(dy, content.top, content.bottom, cell.top, cell.bottom));
    }

    private static float limit(float delta, float start, float end, float cellStart, float cellEnd) {
        // low and high are the offsets that line up the end edges and the start edges. For
        // example, content at 0..200 over a cell at 50..150 gives bounds of -50..50, so a drag of
        // 80 becomes 50.
        float low = Math.min(cellEnd - end, cellStart - start);
        float high = Math.max(cellEnd - end, cellStart - start);
        return Math.max(low, Math.min(high, delta));
    }
}
