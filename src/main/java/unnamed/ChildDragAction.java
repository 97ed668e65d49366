/*
 * Deferred action, run with no arguments, that sends a tap on a layer's child to the image editor.
 * It acts only when the ControlView's listener is an ImageEditActivity and otherwise does nothing.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap (no move) on a child of the touched layer: asks the editor for media for that child.
 * Kind 0: a frame group's child (ImageEditActivity.selectLayer); kind 1: a grid page's cell
 * (ImageEditActivity.startEditWithItem).
 */
public final class ChildDragAction implements Function0 {
    public final ControlView view;
    public final EditLayer parent;
    public final ElementItem child;
    /**
     * Only 0 is tested, so every non-zero kind takes the grid-page path.
     */
    public final int kind;

    public ChildDragAction(ControlView view, EditLayer parent, ElementItem child, int kind) {
        this.view = view;
        this.parent = parent;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ControlListener listener = this.view.getControlListener();
        // The listener is read when the action runs, not when it is built. A listener that is not
        // the editor activity makes the tap do nothing.
        if (listener instanceof ImageEditActivity) {
            ImageEditActivity activity = (ImageEditActivity) listener;
            if (this.kind == 0) {
                // The parent is cast according to kind, so a kind that does not match the parent's
                // real type throws ClassCastException.
                activity.selectLayer((GroupElement) this.parent, this.child);
            } else {
                activity.startEditWithItem((ImageEditorPage) this.parent, this.child);
            }
        }
        return Unit.INSTANCE;
    }
}
