/*
 * Refreshes a layer view after it has been laid out, provided it still belongs to the page.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

/** Posted by MagicEditorPage after a layer view was added (kind 1, applyCropInfo): once laid out, the view redraws with its new crop and transform. */
public final class LayerViewRunnable implements Runnable {
    public final CanvasLayer view;
    public final MagicEditorPage page;
    public final int kind;

    public LayerViewRunnable(CanvasLayer view, MagicEditorPage page, int kind) {
        this.view = view;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A view removed from the page before the post ran is left untouched, and any other kind
        // does nothing.
        if (this.kind == 1 && this.view.getParent() == this.page) {
            this.view.refresh();
        }
    }
}
