/*
 * Turns a raw drag step into a snapped step. snapMove runs the X and Y axes separately: each axis
 * either holds the layer on a line it snapped to earlier, or looks for a page line within
 * snapDistance. While a line is held, that axis stores the movement in accumulatedX or
 * accumulatedY and hands it all back once it passes releaseDistance. setActiveEdge records a scale
 * snap and shows only that edge's line. reset must run when a gesture ends, so the next one starts
 * with no held line and no stored movement.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Snaps a dragged or scaled layer to its page: to the page's edges and centre lines when moved, to
 * the page's edges when scaled. A snap holds until the finger has gone releaseDistance past it. The
 * snap* flags name the lines held now (ControlView draws them); activeEdge is the scale snap's edge
 * (1 left, 2 right, 3 top, 4 bottom; 0 none), accumulatedOffset the movement held back so far.
 * cellRule keeps a grid cell's picture covering its cell while it is dragged.
 */
public final class ImageAttachHelper {
    public final int snapDistance;
    public final int releaseDistance;
    public final SnapListener onSnap;
    public final TouchEvent cellRule = new TouchEvent();
    public int activeEdge;
    public float accumulatedOffset;
    public float accumulatedX;
    public float accumulatedY;
    public boolean snapCenterX;
    public boolean snapCenterY;
    public boolean snapLeft;
    public boolean snapRight;
    public boolean snapTop;
    public boolean snapBottom;

    public ImageAttachHelper(Context context) {
        // The dimension is truncated to whole pixels. The release distance is three times the snap
        // distance; for example, a 6 px snap gives an 18 px release, so a line is easier to catch
        // than to leave.
        this.snapDistance = (int) context.getResources().getDimension(scroll.collage.carousel.insmix.R.dimen.cm_dp_6);
        this.releaseDistance = this.snapDistance * 3;
        this.onSnap = new SnapFeedback(context);
    }

    /** Distance from the pivot to the bounds' edge (1 left, 2 right, 3 top, 4 bottom) along its axis. */
    public static float edgeDistance(int edge, PointF pivot, RectF bounds) {
        // Any edge other than 1, 2 or 3, including 0, falls to the bottom case. A negative result
        // means the edge lies left of or above the pivot; for example, bounds.left 40 and pivot.x
        // 100 give -60.
        switch (edge) {
            case 1:
                return bounds.left - pivot.x;
            case 2:
                return bounds.right - pivot.x;
            case 3:
                return bounds.top - pivot.y;
            default:
                return bounds.bottom - pivot.y;
        }
    }

    /** Holds a scale snap on the edge (0 releases it); the edge's line is shown while held. */
    public final void setActiveEdge(int edge) {
        this.activeEdge = edge;
        // A scale snap never shows centre lines. An edge outside 1 to 4 also clears all four edge
        // flags, which is how 0 hides every line.
        this.snapCenterX = false;
        this.snapCenterY = false;
        this.snapLeft = edge == 1;
        this.snapRight = edge == 2;
        this.snapTop = edge == 3;
        this.snapBottom = edge == 4;
    }

    /** The step (dx, dy) a layer with the bounds moves by on its page (tile), snapped to the page's lines. */
    public final PointF snapMove(float dx, float dy, RectF tile, RectF bounds) {
        // A move ends any scale snap, so activeEdge is cleared before the axes are snapped.
        this.activeEdge = 0;
        return new PointF(snapX(dx, tile, bounds), snapY(dy, tile, bounds));
    }

    private float snapX(float dx, RectF tile, RectF bounds) {
        // While a vertical line is held, each step is added to accumulatedX and the layer stays
        // put until the total passes releaseDistance. Then the whole stored amount is returned at
        // once and the hold ends. Example with an 18 px release: steps of 10 and 10 return 0, then
        // 20.
        if (this.snapLeft || this.snapRight || this.snapCenterX) {
            this.accumulatedX += dx;
            if (Math.abs(this.accumulatedX) <= this.releaseDistance) {
                return 0.0f;
            }
            float released = this.accumulatedX;
            this.accumulatedX = 0.0f;
            this.snapLeft = this.snapRight = this.snapCenterX = false;
            return released;
        }
        // Each value is how far the layer would still be from that page line after this step. For
        // example, tile.left 0, bounds.left 5 and dx -2 give toLeft -3.
        float toLeft = tile.left - (bounds.left + dx);
        float toCenter = tile.centerX() - (bounds.centerX() + dx);
        float toRight = tile.right - (bounds.right + dx);
        float best = Math.min(Math.abs(toLeft), Math.min(Math.abs(toCenter), Math.abs(toRight)));
        // Farther than snapDistance from every line, the step passes through unchanged.
        if (best > this.snapDistance) {
            return dx;
        }
        // A new snap starts with no stored movement and fires the snap feedback once.
        this.accumulatedX = 0.0f;
        this.onSnap.invoke();
        // On a tie the centre line wins, then the left edge. Returning dx plus the distance lands
        // the layer exactly on the line; dx -2 with toLeft -3 returns -5.
        if (best == Math.abs(toCenter)) {
            this.snapCenterX = true;
            return dx + toCenter;
        }
        if (best == Math.abs(toLeft)) {
            this.snapLeft = true;
            return dx + toLeft;
        }
        this.snapRight = true;
        return dx + toRight;
    }

    private float snapY(float dy, RectF tile, RectF bounds) {
        // Works as snapX does, on the vertical axis: the top, centre and bottom lines, with
        // movement stored in accumulatedY.
        if (this.snapTop || this.snapBottom || this.snapCenterY) {
            this.accumulatedY += dy;
            if (Math.abs(this.accumulatedY) <= this.releaseDistance) {
                return 0.0f;
            }
            float released = this.accumulatedY;
            this.accumulatedY = 0.0f;
            this.snapTop = this.snapBottom = this.snapCenterY = false;
            return released;
        }
        float toTop = tile.top - (bounds.top + dy);
        float toCenter = tile.centerY() - (bounds.centerY() + dy);
        float toBottom = tile.bottom - (bounds.bottom + dy);
        float best = Math.min(Math.abs(toTop), Math.min(Math.abs(toCenter), Math.abs(toBottom)));
        if (best > this.snapDistance) {
            return dy;
        }
        this.accumulatedY = 0.0f;
        this.onSnap.invoke();
        // On a tie the centre line wins, then the top edge; the returned step puts the layer
        // exactly on the chosen line.
        if (best == Math.abs(toCenter)) {
            this.snapCenterY = true;
            return dy + toCenter;
        }
        if (best == Math.abs(toTop)) {
            this.snapTop = true;
            return dy + toTop;
        }
        this.snapBottom = true;
        return dy + toBottom;
    }

    /** Ends a gesture: no snap is held and no line is shown. */
    public final void reset() {
        // Clears the stored movement on both axes and accumulatedOffset; setActiveEdge(0) then
        // drops every line flag and the scale edge.
        this.accumulatedOffset = 0.0f;
        this.accumulatedX = 0.0f;
        this.accumulatedY = 0.0f;
        setActiveEdge(0);
    }
}
