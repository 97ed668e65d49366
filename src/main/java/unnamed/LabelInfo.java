/*
 * Immutable value holder. The rectangle and the point are stored by reference, so later changes a
 * caller makes to them show through.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

/** The text label of a frame cell: where it sits, what it says and the point it turns around. */
public final class LabelInfo {
    public final RectF bounds;
    public final String text;
    public final PointF anchor;

    public LabelInfo(RectF bounds, String text, PointF anchor) {
        this.bounds = bounds;
        this.text = text;
        this.anchor = anchor;
    }
}
