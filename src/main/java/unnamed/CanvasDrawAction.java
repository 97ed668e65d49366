/*
 * Canvas callback that, for kind 1, paints a ParentLayer: its background first, then every visible
 * child's render, each moved to the child's scaled offset. Any other kind throws.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draw step run by ParentLayer.draw inside its save/transform; kind 1 draws the layer's background
 * and then each visible child layer at its place in the group (scaled by the export scale).
 */
public final class CanvasDrawAction implements Function1 {
    public final Object target;
    public final int kind;
    public final Object argument;

    public CanvasDrawAction(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        // The canvas arrives untyped through Function1, so an argument that is not a Canvas fails
        // this cast.
        Canvas canvas = (Canvas) obj;
        switch (kind) {
            case 1: {
                ParentLayer layer = (ParentLayer) target;
                layer.drawBackground(canvas);
                RenderState state = layer.state;
                // Child positions are in layout units, and multiplying by the state's scale maps
                // them to canvas units: left 40 at scale 2.5 draws at x 100.
                float scale = state.scale;
                for (LayerHit child : state.children) {
                    if (child.getVisibility() != View.VISIBLE) {
                        continue;
                    }
                    // Each child gets its own save, so its translation does not add onto the next
                    // child's; restoreToCount rewinds to this exact level even if the render saved
                    // more.
                    int save = canvas.save();
                    canvas.translate(child.getLeft() * scale, child.getTop() * scale);
                    child.getRender().draw(canvas);
                    canvas.restoreToCount(save);
                }
                return Unit.INSTANCE;
            }
            default:
                // Unknown kinds fail at once, with the kind as the message.
                throw new IllegalArgumentException(String.valueOf(kind));
        }
    }
}
