/*
 * addEvent overwrites both fields from each event, so they always reflect the latest event passed
 * in.
 */
package unnamed;

import android.graphics.PointF;
import android.view.MotionEvent;

/** Follows a gesture's touches: the last position of the first pointer and how many pointers are down. */
public final class GestureTracker {
    public final PointF lastPoint = new PointF();
    public int pointerCount;

    public final void addEvent(MotionEvent event) {
        this.pointerCount = event.getPointerCount();
        // getX and getY without an index read pointer 0.
        this.lastPoint.set(event.getX(), event.getY());
    }
}
