/*
 * Calls ImageEditActivity.updateLayoutSize again with the stored page width, 0 and false, unless
 * the activity is finishing or destroyed. The kind is stored, but every kind takes this same path.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * Posted by ImageEditActivity.updateLayoutSize after a resize (kind 2): once the middle layout has been laid out with
 * its new size, the edit layout is sized again from it (its height is read from the middle layout's height).
 */
public final class DelayedLayoutTask implements Runnable {
    public final int pageWidth;
    public final ImageEditActivity activity;
    public final int kind;

    public DelayedLayoutTask(int pageWidth, ImageEditActivity activity, int kind) {
        this.pageWidth = pageWidth;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.updateLayoutSize(pageWidth, 0, false);
    }
}
