package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm action of ImageEditActivity.showLayerPicker's sheet (was DispatchTask kind 2: "if the layer is set, apply it
 * to the editor" through ImageEditActivity.applyResizableLayer). That method exists nowhere and showLayerPicker has no
 * caller, so the step is not known: it does nothing.
 */
public final class LayerPickAction implements Function0<Unit> {
    public final Object layer;
    public final Object activity;

    public LayerPickAction(Object layer, Object activity) {
        this.layer = layer;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
