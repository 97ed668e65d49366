/*
 * Posted steps for the image editor, chosen by kind and skipped once the activity is finishing or
 * destroyed. Kind 4 asks the activity for the add-button hint with argument 3. Kinds 11 and 12
 * hide a view only if it is not already gone, and every other kind returns without doing anything.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * ImageEditActivity's posted steps, picked by kind: 4 = the add-target hint (posted on addTargetView once a layer is
 * selected), 11 = hides the lock toast two seconds after showControlsTemporarily shows it, 12 = hides the refine-cutout
 * button three seconds after a cutout. The other kinds (0, 1, 2, 5, 13) are posted after a save, a layer removal, a ratio
 * change and the startup load; what they ran is not known, so they do nothing.
 */
public final class DelayedPostRunnable implements Runnable {
    public final ImageEditActivity activity;
    public final int kind;

    public DelayedPostRunnable(ImageEditActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ImageEditActivity activity = this.activity;
        // These steps run seconds after being posted, so the activity may be closing by then.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (kind) {
            case 4:
                activity.showAddButtonHint(3);
                return;
            case 11: {
                View toast = ((ActivityImageEditBinding) activity.getVb()).tvToastLock;
                // Checking visibility first leaves the view alone when it is already hidden, so a
                // second run of the same step changes nothing.
                if (toast.getVisibility() != View.GONE) {
                    toast.setVisibility(View.GONE);
                }
                return;
            }
            case 12: {
                View refine = ((ActivityImageEditBinding) activity.getVb()).refineCutout;
                if (refine.getVisibility() != View.GONE) {
                    refine.setVisibility(View.GONE);
                }
                return;
            }
            default:
        }
    }
}
