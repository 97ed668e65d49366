/*
 * Built once per edge from two points. The flags and slope are fixed in the constructor, and
 * position derives the handle from the stored ends.
 */
package unnamed;

import android.graphics.PointF;

/**
 * One edge of a grid cell's outline (page pixels), as a drag handle of the grid adjust mode: its two
 * ends, its slope (span, dy/dx; 0 when level, NaN when upright) and whether it is level (horizontal)
 * or upright (pinned). The handle sits at the edge's middle.
 */
public final class EdgeHit {
    public final PointF start;
    public final PointF end;
    public final float span;
    public final boolean horizontal;
    public final boolean pinned;

    public EdgeHit(PointF start, PointF end) {
        // Both ends are copied, so later changes to the caller's points do not move the edge.
        this.start = new PointF(start.x, start.y);
        this.end = new PointF(end.x, end.y);
        float dx = end.x - start.x;
        float dy = end.y - start.y;
        // One pixel is the tolerance. (0,0)-(10,0.5) is level with span 0; (0,0)-(0.5,20) is
        // upright with NaN; (0,0)-(10,5) has span 0.5.
        this.horizontal = Math.abs(dy) < 1.0f;
        this.pinned = !this.horizontal && Math.abs(dx) < 1.0f;
        this.span = this.pinned ? Float.NaN : (this.horizontal ? 0.0f : dy / dx);
    }

    /** The handle's place: the middle of the edge. */
    public PointF position() {
        return new PointF((this.start.x + this.end.x) / 2.0f, (this.start.y + this.end.y) / 2.0f);
    }
}
