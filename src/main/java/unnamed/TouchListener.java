/*
 * Callbacks for the start, moves, end and cancellation of a touch.
 */
package unnamed;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouchStart(float x, float y, MotionEvent event);
    void onTouchMove(MotionEvent motion, float x, float y, float px);
    void onTouchEnd();
    void onTouchCancel();
}
