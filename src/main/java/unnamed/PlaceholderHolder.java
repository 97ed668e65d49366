/*
 * Tracks one placeholder view's lifetime; every exit (timeout, cancel or release) ends in remove.
 * remove can be called repeatedly: it clears the timeout each time but detaches the view once.
 * settle lowers the page's shared pending count at most once per holder.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

/**
 * A placeholder view MagicEditorPage shows for a layer slot while the layer loads (attachPlaceholderView).
 * Its timeout (page.startTime, restarted by showLayerView while the layer loads) takes the placeholder away;
 * so does the layer's first drawn content (LayerRemoveListener) or a newer placeholder for the slot (cancel).
 * Each placeholder counts once in page.currentIndex (touches are held while it is above 0) until its container
 * has drawn it or it is taken away.
 */
public final class PlaceholderHolder implements ContentReadyCallback {
    public final MagicEditorPage page;
    public final View view;
    public final DelayedRunnable2 timeoutRunnable;
    public boolean removed;
    public boolean settled;

    public PlaceholderHolder(MagicEditorPage page, View view) {
        this.page = page;
        this.view = view;
        this.timeoutRunnable = new DelayedRunnable2(2, this);
    }

    /** The timeout ran out. */
    @Override
    public final void onContentReady() {
        remove();
    }

    /** No longer counted as pending. */
    public final void settle() {
        if (!settled) {
            settled = true;
            // Guarded, so the shared count is never decremented below zero.
            if (page.currentIndex > 0) {
                page.currentIndex--;
            }
        }
    }

    public final void remove() {
        // The pending timeout is cleared first, so it cannot fire after an early removal.
        page.handler.removeCallbacks(timeoutRunnable);
        if (!removed) {
            removed = true;
            ViewParent parent = view.getParent();
            // A view with no parent, or with a parent that is not a ViewGroup, is left in place
            // but still marked removed.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        // Runs on every call, even after the first removal; settle's own flag keeps the count
        // change to one.
        settle();
    }

    public final void cancel() {
        remove();
    }

    public final void release() {
        remove();
    }
}
