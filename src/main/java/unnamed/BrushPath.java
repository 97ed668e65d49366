/*
 * Path subclass that builds a smoothed stroke point by point and carries its own paint, so a
 * stroke and its copies draw on their own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

/**
 * A brush stroke: the path through the touched points (smoothed with quadratic segments) and the
 * paint it is drawn with (stroke width, blur).
 */
public class BrushPath extends Path {
    public final Context context;
    public final Paint paint;
    public float strokeWidth;
    public float blurSize;
    public PointF lastPoint;

    public BrushPath(Context context) {
        this.context = context;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public BrushPath(BrushPath other) {
        super(other);
        this.context = other.context;
        // The copy gets its own Paint and PointF, so later changes to one stroke's paint or last
        // point don't reach the other.
        this.paint = new Paint(other.paint);
        this.strokeWidth = other.strokeWidth;
        this.blurSize = other.blurSize;
        this.lastPoint = other.lastPoint != null ? new PointF(other.lastPoint.x, other.lastPoint.y) : null;
    }

    /**
     * Each point after the first adds a quadratic curve whose control point is the previous touch
     * and whose end is the midpoint, e.g. last (0,0) and new (10,20) give quadTo(0,0,5,10), so the
     * path trails the finger by half a segment.
     */
    public final void addPoint(PointF point) {
        PointF last = lastPoint;
        if (last == null) {
            // The first point only moves the pen, starting a subpath without drawing anything.
            moveTo(point.x, point.y);
        } else {
            quadTo(last.x, last.y, (last.x + point.x) / 2.0f, (last.y + point.y) / 2.0f);
        }
        lastPoint = point;
    }
}
