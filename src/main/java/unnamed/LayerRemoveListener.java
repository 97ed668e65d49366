/*
 * Runs once a layer slot's content is first drawn and tidies the page's per-slot bookkeeping: it
 * either finishes a pending reveal and drops the placeholder, or just settles the placeholder.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

/**
 * MagicEditorPage's first-draw callback for a layer slot (kind 1). With a removal task (showLayerView): the layer
 * is shown and the slot's placeholder taken away. Without one (attachPlaceholderView): the placeholder has been
 * drawn and no longer holds touches.
 */
public final class LayerRemoveListener implements ContentReadyCallback {
    public final MagicEditorPage page;
    public final LayerRemovalTask task;
    public final int slot;
    public final PlaceholderHolder placeholder;
    public final int kind;

    public LayerRemoveListener(MagicEditorPage page, LayerRemovalTask task, int slot, PlaceholderHolder placeholder, int kind) {
        this.page = page;
        this.task = task;
        this.slot = slot;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public final void onContentReady() {
        // Boxed once so both map lookups use the same Integer key.
        Integer key = slot;
        if (task != null) {
            task.finish();
            // Removed only while this task is still the slot's entry, so a newer task registered
            // for the same slot stays.
            if (page.pendingBitmapTasks.get(key) == task) {
                page.pendingBitmapTasks.remove(key);
            }
            if (placeholder != null) {
                placeholder.remove();
                // The same identity check for the placeholder keeps a later placeholder for this
                // slot in the cache.
                if (page.layerCache.get(key) == placeholder) {
                    page.layerCache.remove(key);
                }
            }
        } else if (placeholder != null) {
            placeholder.settle();
        }
    }
}
