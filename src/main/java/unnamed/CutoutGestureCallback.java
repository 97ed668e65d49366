/*
 * Handles double taps only; every other gesture keeps SimpleOnGestureListener's defaults.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.syneno.scrolly.editor.cutout.CutoutEditView;

/** CutoutEditView's gestures (kind 0): a double tap puts the zoomed picture back to its first scale and place. */
public final class CutoutGestureCallback extends GestureDetector.SimpleOnGestureListener {
    public final int kind;
    public final CutoutEditView view;

    public CutoutGestureCallback(int kind, CutoutEditView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // Resetting to identity drops all zoom and pan. The scale goes back to its initial value
        // so the two stay consistent.
        view.viewMatrix.reset();
        view.mCurrentScale = view.mInitialScale;
        view.invalidate();
        // Returns true to mark the double tap as consumed.
        return true;
    }
}
