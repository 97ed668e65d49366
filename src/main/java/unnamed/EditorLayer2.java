/*
 * A view-layer contract plus the render filter for a page. filterVisible keeps a layer only if it
 * is a View, is VISIBLE, lies on the page's part of the canvas and, with noAddLHs, has its image
 * loaded. Input order is kept.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view layer on the magic editor page (CanvasLayer and the views built on it); the page keeps
 * these in its layer list and finds each one by layer id.
 */
public interface EditorLayer2 extends Layer {
    /** Redraws the layer (and, for a layer inside a group, the group around it). */
    void refresh();

    /**
     * The layers drawn on one page (MagicEditorPage.renderPageBitmap): visible layer views drawn
     * over pageRect, in draw order. With noAddLHs, layers that show only
     * their empty-slot placeholder (no image loaded yet) are left out.
     */
    static List<Layer> filterVisible(List<Layer> layers, Rect pageRect, boolean noAddLHs) {
        ArrayList<Layer> visible = new ArrayList<>();
        for (Layer layer : layers) {
            // Layers that are not views are never drawn here.
            if (!(layer instanceof View)) {
                continue;
            }
            View view = (View) layer;
            if (view.getVisibility() != View.VISIBLE) {
                continue;
            }
            // where the layer is drawn (its corner points on the strip), as the video's page test reads it
            int pageIndex = pageRect.left / Math.max(1, pageRect.width());
            if (!CanvasBounds.isOnCanvas(layer.getCornerPoints(true), pageIndex, pageRect.width(), pageRect.height())) {
                continue;
            }
            // Layers that are not EditableView pass even with noAddLHs.
            if (noAddLHs && layer instanceof EditableView && !((EditableView) layer).isImageLoaded()) {
                continue;
            }
            visible.add(layer);
        }
        return visible;
    }
}
