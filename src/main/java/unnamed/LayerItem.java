package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A layer on the magic editor page: the page keeps its layers in draw order and reaches each one
 * by its layer id. View layers (CanvasLayer) get setAlpha and draw from View; ParentLayer keeps
 * the same state in a RenderState.
 */
public interface LayerItem {
    int getLayerId();

    void setLayerId(int layerId);

    boolean containsItem(int layerId);

    LayerItem getRender();

    Rect getViewRect();

    float[] getCornerPoints(boolean includeTransform);

    LayerTransform getTransForm();

    void setTransForm(LayerTransform layerTransform);

    void setAlpha(float alpha);

    void setFlip(boolean flipX, boolean flipY);

    void setCanvasSize(int width, int height);

    void updateLayout(int width, int height, int baseWidth, int baseHeight);

    void setExport(boolean isExport);

    void invalidateView();

    void draw(Canvas canvas);
}
