/*
 * Contract the page uses to drive any layer renderer it reaches by id: id queries, geometry, bean
 * and transform access, appearance settings and drawing onto a given Canvas. It fixes no state or
 * call order; each implementer keeps whatever these calls set.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * What draws one layer of the magic editor page (ImageLayer, BitmapLayer, ParentLayer; a view
 * layer hands its own out through Layer.getRender()). The page reaches each one by its layer id.
 * View layers (CanvasLayer) get setAlpha and draw from View; ParentLayer keeps the same state in
 * a RenderState.
 */
public interface LayerItem {
    int getLayerId();

    void setLayerId(int layerId);

    boolean containsItem(int layerId);

    Rect getViewRect();

    float[] getCornerPoints(boolean includeTransform);

    LayerTransform getTransForm();

    LayerBean2 getLayerBean();

    void setLayerBean(LayerBean2 layerBean, boolean refresh);

    void applyTransform(LayerTransform layerTransform);

    void setAlpha(float alpha);

    void setFlip(boolean flipX, boolean flipY);

    void setCanvasSize(int width, int height);

    void onBoundsChanged(int width, int height, int baseWidth, int baseHeight);

    void setExport(boolean isExport);

    void draw(Canvas canvas);
}
