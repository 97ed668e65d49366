/*
 * Repeats the activity's share action, but skips it when the activity is finishing or destroyed by
 * the time the task runs.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

/** Runs ImageEditActivity's share again once the storage permission it asked for is granted (kind 1). */
public final class ShareRetryTask implements Runnable {
    public final ImageEditActivity activity;
    public final int kind;

    public ShareRetryTask(ImageEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.onShareClicked();
        }
    }
}
