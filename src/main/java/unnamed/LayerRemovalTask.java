/*
 * Ties a newly added, transparent layer view to the timeout that reveals it. finish can be reached
 * from the first-draw callback, the timeout or cancel, and whichever comes first shows the layer
 * and releases its count in page.currentIndex.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

/**
 * A layer view MagicEditorPage.showLayerView added fully transparent: it is shown when its first content is drawn
 * (LayerRemoveListener) or when the timeout (page.startTime) runs out, whichever comes first; a newer layer for
 * the same slot cancels it. It counts once in page.currentIndex until then.
 */
public final class LayerRemovalTask implements ContentReadyCallback {
    public final MagicEditorPage page;
    public final CanvasLayer layer;
    public final DelayedRunnable2 timeoutRunnable;
    /**
     * Set by the first finish, so the alpha change and the count release happen once however many
     * routes call in.
     */
    public boolean done;

    public LayerRemovalTask(MagicEditorPage page, CanvasLayer layer) {
        this.page = page;
        this.layer = layer;
        this.timeoutRunnable = new DelayedRunnable2(2, this);
    }

    /** The timeout ran out. */
    @Override
    public final void onContentReady() {
        finish();
    }

    public final void finish() {
        // Taking the timeout off first means a finish from the draw callback or from cancel also
        // stops the delayed call from arriving later.
        page.handler.removeCallbacks(timeoutRunnable);
        if (!done) {
            done = true;
            layer.setAlpha(1.0f);
            // Clamped so the count never drops below zero.
            if (page.currentIndex > 0) {
                page.currentIndex--;
            }
        }
    }

    public final void cancel() {
        finish();
    }
}
