/*
 * A runnable that MagicEditorPage posts on itself, tagged with an integer kind. Only kind 5 does
 * any work: it hands the page to MagicEditorPage.runRequestRenderListener. Every other kind ends
 * in the empty default branch.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

/**
 * Runnables MagicEditorPage posts on itself. kind 5 (setRequestRenderListener): the pending render request runs once
 * and is cleared (MagicEditorPage.runRequestRenderListener). Kinds 0, 2, 3, 6 (after a layer view was added) and
 * 4 (after onLayout): their bodies are written nowhere and no caller shows them, so they do nothing.
 */
public final class PostRunnable implements Runnable {
    public final MagicEditorPage page;
    public final int kind;

    public PostRunnable(MagicEditorPage page, int kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The kind is fixed when the runnable is built, so each instance always takes the same
        // branch.
        switch (kind) {
            case 5:
                MagicEditorPage.runRequestRenderListener(page);
                break;
            default:
                break;
        }
    }
}
