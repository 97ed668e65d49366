/*
 * update() rebuilds all state at once: it stores the percent corners, maps them to pixels, pulls
 * each point toward the centroid by half the spacing, then recomputes the centre, frame and drag
 * handles. computeCorners and getCenter hand out copies, while getBounds returns the cached frame
 * itself.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * Outline of a grid cell: the template's corner points (percent of the page) mapped to page pixels
 * and pulled in by the page's spacing; its bounds (frame) and centre (anchor).
 */
public final class ShapePath {
    public PathParams params;
    public CellAnchor center;
    public RectF frame;
    /** The template's corner points in percent of the page, as the outline was last made from them. */
    public final ArrayList points = new ArrayList();
    /** The outline in page pixels: the corner points mapped to the page and pulled in by the spacing. */
    public final ArrayList pixelPoints = new ArrayList();
    public int imageWidth;
    public int imageHeight;
    public final Matrix transform = new Matrix();
    public List displayPoints;
    /** The template's corner points (percent of the page) this outline was made from; edge drags move them. */
    public ArrayList corners = new ArrayList();
    /** Spacing between cells in page pixels. */
    public float lineWidth;
    /** Bounds of the corner points in percent of the page. */
    public RectF insets;
    /** The outline's edges (page pixels) as the grid adjust mode's drag handles; rebuilt with the outline. */
    public final HandleSet handles = new HandleSet();

    public ShapePath() {
    }

    public ShapePath(List percentPoints, int width, int height, float spacing, float corner) {
        update(percentPoints, width, height, spacing, corner);
    }

    /** Recomputes the outline for a page of width x height. */
    public final void update(List percentPoints, int width, int height, float spacing, float corner) {
        this.params = new PathParams(spacing, corner);
        // corners and points hold new lists, so later changes to the caller's list do not reach
        // this outline, though the PointF objects themselves are shared.
        this.corners = new ArrayList(percentPoints);
        this.lineWidth = spacing;
        // Reset so the loop below starts the bounds from the first point.
        this.insets = null;
        this.imageWidth = width;
        this.imageHeight = height;
        ArrayList percent = new ArrayList(percentPoints);
        this.points.clear();
        this.points.addAll(percent);
        this.pixelPoints.clear();
        float sumX = 0.0f;
        float sumY = 0.0f;
        for (Object obj : percent) {
            PointF p = (PointF) obj;
            // Converts percent to pixels: point (50, 25) on an 800x600 page maps to (400, 150).
            PointF mapped = new PointF(p.x * width / 100.0f, p.y * height / 100.0f);
            this.pixelPoints.add(mapped);
            sumX += mapped.x;
            sumY += mapped.y;
            if (this.insets == null) {
                this.insets = new RectF(p.x, p.y, p.x, p.y);
            } else {
                this.insets.union(p.x, p.y);
            }
        }
        int count = this.pixelPoints.size();
        // The centroid of the pixel points; an empty outline falls back to the page centre.
        PointF centre = count == 0 ? new PointF(width / 2.0f, height / 2.0f) : new PointF(sumX / count, sumY / count);
        float inset = spacing / 2.0f;
        if (inset > 0.0f) {
            for (Object obj : this.pixelPoints) {
                PointF p = (PointF) obj;
                // Each coordinate moves half the spacing toward the centroid along its own axis,
                // and signum is 0 for a point on the centre line, so that axis stays put. With
                // spacing 10 and centre (400, 300), point (0, 0) becomes (5, 5).
                p.x += Math.signum(centre.x - p.x) * inset;
                p.y += Math.signum(centre.y - p.y) * inset;
            }
        }
        this.center = new CellAnchor(centre);
        // Clearing frame makes getBounds recompute from the pulled-in points before the handles
        // are built.
        this.frame = null;
        getBounds();
        this.handles.build(this.pixelPoints);
    }

    /** Copies of the template's corner points (percent of the page), in order, for an edge drag to move. */
    public final ArrayList computeCorners() {
        ArrayList copy = new ArrayList(this.corners.size());
        for (Object obj : this.corners) {
            PointF p = (PointF) obj;
            copy.add(new PointF(p.x, p.y));
        }
        return copy;
    }

    public final CellAnchor getCenter() {
        CellAnchor anchor = this.center;
        // Returns a copy so callers cannot move the stored centre; the result is null before the
        // first update.
        return anchor == null ? null : new CellAnchor(new PointF(anchor.point.x, anchor.point.y));
    }

    /** Bounds of the outline in page pixels. */
    public final RectF getBounds() {
        // Computed once and cached until the next update clears it; an outline with no points
        // yields an empty rect at the origin.
        if (this.frame == null) {
            RectF rect = new RectF();
            boolean first = true;
            for (Object obj : this.pixelPoints) {
                PointF p = (PointF) obj;
                if (first) {
                    rect.set(p.x, p.y, p.x, p.y);
                    first = false;
                } else {
                    rect.union(p.x, p.y);
                }
            }
            this.frame = rect;
        }
        return this.frame;
    }
}
