/*
 * Holds one PointF; the reference is final, but the point's coordinates can still be changed.
 */
package unnamed;

import android.graphics.PointF;

/** Anchor point of a grid cell (its centre in page pixels). */
public final class CellAnchor {
    public final PointF point;

    public CellAnchor(PointF point) {
        this.point = point;
    }
}
