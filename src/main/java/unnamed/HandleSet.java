/*
 * Holds the edge objects of one outline and rebuilds them from its points when build is called.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/** The edges of a grid cell's outline (EdgeHit each, from one corner to the next, closing the outline). */
public final class HandleSet {
    public final ArrayList items = new ArrayList();

    /** Rebuilds the edges from the outline's corner points, in order. */
    public final void build(List points) {
        this.items.clear();
        int count = points.size();
        // Fewer than two points clear the list and add no edges.
        if (count < 2) {
            return;
        }
        for (int i = 0; i < count; i++) {
            // The modulo closes the outline: 4 points give edges 0-1, 1-2, 2-3 and 3-0.
            this.items.add(new EdgeHit((PointF) points.get(i), (PointF) points.get((i + 1) % count)));
        }
    }
}
