/*
 * Each stored layer is cast to EditLayer and rendered into the edit view, then the controls are
 * refreshed and the progress is finished. Nothing runs once the activity is finishing or
 * destroyed.
 */
package unnamed;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.List;

/**
 * Posted by ImageEditActivity after an undone or redone slide count change (kind 28): once the edit layout has its new
 * size, the layers are drawn again and the progress and placeholder go away.
 */
public final class DelayedListTask implements Runnable {
    public final List layers;
    public final int kind;
    public final ImageEditActivity activity;

    public DelayedListTask(List layers, int kind, ImageEditActivity activity) {
        this.layers = layers;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The list is walked in the order given. An element that is not an EditLayer throws
        // ClassCastException and stops the rest, including finishProgress.
        for (Object layer : layers) {
            ((ActivityImageEditBinding) activity.getVb()).editView.renderItem((EditLayer) layer);
        }
        activity.refreshControls();
        activity.finishProgress();
    }
}
