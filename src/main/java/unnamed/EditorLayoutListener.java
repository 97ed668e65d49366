/*
 * A one-shot global-layout listener. It waits for the view's first nonzero height, unregisters
 * itself, then re-sizes the activity's edit layout from the AppContainer width unless the activity
 * is going away.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * The editor's first layout of its middle layout (registered in ImageEditActivity.onCreate): the edit layout is
 * sized from the middle layout's height, which is 0 until it is laid out (ImageEditActivity.updateLayoutSize says
 * so), so once the height is known it is sized again for the canvas width. Runs once, then unregisters itself.
 */
public final class EditorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final ImageEditActivity activity;

    public EditorLayoutListener(View view, ImageEditActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        // At zero height the listener stays registered for the next layout pass.
        if (this.view.getHeight() <= 0) {
            return;
        }
        // Removed before the finishing check, so a closing activity still drops the listener.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        this.activity.updateLayoutSize(AppContainer.getInstance().width, 0, false);
    }
}
