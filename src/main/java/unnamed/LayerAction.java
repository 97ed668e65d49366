/*
 * Function0 that forwards the tapped layer to the editor activity. It does so only when the view's
 * control listener is an ImageEditActivity and the layer is an EditorLayer; in any other case it
 * does nothing and still returns Unit.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import com.syneno.scrolly.ui.weight.ControlView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A tap (no move) on a frame layer's frame (kind 1): asks the editor for a photo for it (startEditWithPhoto). */
public final class LayerAction implements Function0 {
    public final ControlView view;
    public final int kind;
    public final EditLayer layer;

    public LayerAction(ControlView view, int kind, EditLayer layer) {
        this.view = view;
        this.kind = kind;
        this.layer = layer;
    }

    @Override
    public final Object invoke() {
        ControlListener listener = this.view.getControlListener();
        if (listener instanceof ImageEditActivity && this.layer instanceof EditorLayer) {
            ((ImageEditActivity) listener).startEditWithPhoto((EditorLayer) this.layer);
        }
        return Unit.INSTANCE;
    }
}
