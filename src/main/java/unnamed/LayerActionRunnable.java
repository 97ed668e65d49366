/*
 * Gives the canvas focus to one layer when run, but does nothing once the edit activity is
 * finishing or destroyed.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * Posted by ImageEditActivity.openLayerPage once a text (kind 0) or shape (kind 1) layer's editor panel opens: the
 * canvas focuses that layer and the layer's top menu goes away while it is edited.
 */
public final class LayerActionRunnable implements Runnable {
    public final ImageEditActivity activity;
    public final EditLayer layer;
    public final int kind;

    public LayerActionRunnable(ImageEditActivity activity, EditLayer layer, int kind) {
        this.activity = activity;
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Posted work can run after the screen has begun closing, and focusing a layer then would
        // act on an activity that is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.focusLayer(layer);
    }
}
