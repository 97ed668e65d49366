/*
 * Lets a listener see MediaContainerLayout's touches; the void return means it cannot consume
 * them.
 */
package unnamed;

import android.view.MotionEvent;

/** Sees every touch MediaContainerLayout intercepts, before its children get it. */
public interface TouchInterceptor {
    void dispatchTouch(MotionEvent event);
}
