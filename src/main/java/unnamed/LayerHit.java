/*
 * Canvas layer view holding an ImageLayer draw state and a flag that isDrawByView reports. On
 * attach it looks up the enclosing BaseLayerView's renderer and, if that is a ParentLayer, stores
 * it as the draw state's parent. refresh invalidates both this view and a View parent. createCopy
 * builds a new layer from a copy of the draw state, and copyView returns that layer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewParent;

import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.Objects;

public final class LayerHit extends CanvasLayer {
    public final boolean isFilled;
    public final ImageLayer drawState;

    public LayerHit(Context context, boolean filledLayer, ImageLayer state) {
        super(context, filledLayer, state);
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");
        this.isFilled = filledLayer;
        this.drawState = state;
        StringDecoder.decode("", "");
        setDrawByView(false);
    }

    @Override
    public final void refresh() {
        // Invalidating the parent as well makes the container redraw, not just this view.
        this.invalidate();
        LayerStore store = MagicEditorPage.companion;
        ViewParent parent = this.getParent();
        if (parent instanceof View) {
            View parentView = (View) parent;
            parentView.invalidate();
        }
    }

    @Override
    public final void applyTransform(LayerTransform layerTransform) {
        layerTransform.getClass();
        super.applyTransform(layerTransform);
    }

    @Override
    public final void setLayerBean(LayerBean2 layerBean2, boolean z) {
        layerBean2.getClass();
        // Forwards the bean to the renderer inherited from CanvasLayer. The getClass call throws
        // NullPointerException on a null bean before that happens.
        this.renderer.setLayerBean(layerBean2, z);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = this.getParent();
        BaseLayerView baseLayerView = null;
        boolean z = parent instanceof BaseLayerView;
        if (z) {
            baseLayerView = (BaseLayerView) parent;
        }

        LayerItem render = null;
        if (baseLayerView != null) {
            render = baseLayerView.getRender();
        }

        ParentLayer parentLayer = null;
        if (render instanceof ParentLayer) {
            parentLayer = (ParentLayer) render;
        }

        if (parentLayer != null) {
            // The parent is assigned only when a ParentLayer was found; otherwise whatever parent
            // the draw state already held is left as is.
            this.drawState.state.parent = parentLayer;
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        LayerStore store = MagicEditorPage.companion;
    }

    @Override
    public final CanvasLayer copyView() {
        return this.createCopy();
    }

    @Override
    public final boolean isDrawByView() {
        return this.isFilled;
    }

    public final LayerHit createCopy() {
        // Builds the duplicate from drawState.copy() with the same fill flag. requireNonNull
        // throws if the view has no context.
        ImageLayer copyState = this.drawState.copy();
        return new LayerHit(Objects.requireNonNull(this.getContext()), this.isFilled, copyState);
    }
}
