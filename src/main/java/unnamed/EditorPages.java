/*
 * One static canvas helper: it re-renders a layer, then queues an action on the page's message
 * queue.
 */
package unnamed;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import kotlin.jvm.functions.Function0;

/** Steps ImageEditActivity runs on its canvas. */
public final class EditorPages {
    private EditorPages() {
    }

    /**
     * Draws the layer again and runs action once the canvas has laid it out (on the canvas's next frame). The
     * unused arguments and mask are the defaults the activity passes.
     */
    public static void runAfterLayout(MagicEditorPage page, EditLayer layer, boolean unusedFlag, Object unusedFirst, Object unusedSecond, Function0 action, int mask) {
        if (layer != null) {
            page.renderItem(layer);
        }
        if (action != null) {
            // Queued through View.post, so action runs later, not inside this call, even on the
            // main thread.
            page.post(action::invoke);
        }
    }
}
