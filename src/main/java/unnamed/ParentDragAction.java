/*
 * A deferred action run when a selected child is tapped. It asks the control view for its listener
 * and acts only when that listener is the edit activity. In that case it forwards parent and child
 * to one of two activity entry points, chosen by kind.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap (no move) on a selected child layer: asks the editor for media for it within its parent.
 * Kind 0: a grid page's cell (ImageEditActivity.startEditWithItem); kind 1: a frame group's child
 * (ImageEditActivity.selectLayer).
 */
public final class ParentDragAction implements Function0 {
    public final ControlView view;
    public final EditLayer parent;
    public final EditLayer child;
    public final int kind;

    public ParentDragAction(ControlView view, EditLayer parent, EditLayer child, int kind) {
        this.view = view;
        this.parent = parent;
        this.child = child;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ControlListener listener = this.view.getControlListener();
        // Any other listener type, or no listener, makes the tap do nothing.
        if (listener instanceof ImageEditActivity) {
            ImageEditActivity activity = (ImageEditActivity) listener;
            // Kind 0 needs parent to be an ImageEditorPage, and any other kind needs a
            // GroupElement. Both need an ElementItem child, or the casts throw.
            if (this.kind == 0) {
                activity.startEditWithItem((ImageEditorPage) this.parent, (ElementItem) this.child);
            } else {
                activity.selectLayer((GroupElement) this.parent, (ElementItem) this.child);
            }
        }
        return Unit.INSTANCE;
    }
}
