/*
 * A posted runnable that reports a restore result with a short toast. By kind, target holds a
 * BaseSubscribeFragment (kind 4) or an Activity (any other kind). The constructor used decides
 * what target holds, so kind must match it.
 */
package unnamed;

import android.widget.Toast;
import android.app.Activity;

/**
 * Shows the result of "restore purchases" on the main thread (kind 3: from Settings, kind 4: from
 * the paywall): a restored purchase is announced, and the paywall closes; otherwise the user is told
 * there is nothing to restore.
 */
public final class UiRunnable implements Runnable {
    public final Object target;
    public final boolean restored;
    public final int kind;

    public UiRunnable(BaseSubscribeFragment fragment, boolean restored, int kind) {
        this.target = fragment;
        this.restored = restored;
        this.kind = kind;
    }

    public UiRunnable(boolean restored, Activity activity, int kind) {
        this.target = activity;
        this.restored = restored;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            BaseSubscribeFragment fragment = (BaseSubscribeFragment) target;
            // A fragment that is no longer attached is skipped, since requireContext and getString
            // would fail on it.
            if (!fragment.isAdded()) {
                return;
            }
            Toast.makeText(fragment.requireContext(), fragment.getString(restored ? scroll.collage.carousel.insmix.R.string.restore_success : scroll.collage.carousel.insmix.R.string.restore_nothing), Toast.LENGTH_SHORT).show();
            if (restored) {
                // Only a successful restore reaches onSubscribed; an unsuccessful one just shows
                // the toast.
                fragment.onSubscribed();
            }
            return;
        }
        // Every kind but 4 reaches here, so the target must be an Activity.
        Activity activity = (Activity) target;
        // An activity that is finishing or destroyed gets no toast.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Toast.makeText(activity, activity.getString(restored ? scroll.collage.carousel.insmix.R.string.restore_success : scroll.collage.carousel.insmix.R.string.restore_nothing), Toast.LENGTH_SHORT).show();
    }
}
