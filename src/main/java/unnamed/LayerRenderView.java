/*
 * Gives the editor one contract for a layer's view: whether it is editable, raw content drawing
 * into a given canvas, a page-layer copy and the render opacity.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * The view side of an editable layer (CanvasLayer): besides the image it shows, whether it can be
 * edited, its content drawn without the view transform, a copy of itself as a page layer, and the
 * opacity its renderer draws with.
 */
public interface LayerRenderView extends EditableView {
    boolean isEditable();

    void drawContent(Canvas canvas);

    LayerItem asLayerItem();

    void setOpacity(float opacity);
}
