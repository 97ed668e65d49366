/*
 * Carries one group item's placement alongside the base bean's path, transform and image flag.
 * Every field is final, and copy makes a duplicate whose geometry objects are its own.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * The bean of one item of a group layer (a grid cell of an ImageEditorPage or an element of a
 * GroupElement): besides the image path, transform and whether an image is set, the id it is
 * matched by (layerId), its position in the group (index), its size in pixels, its centre point
 * (fractions of its size) and its rect in the group (fractions of the group size).
 */
public final class ImageLayerBean extends LayerBean {
    /**
     * layerId is what matches a bean to its item. The index passed to the base class is its order.
     */
    public final int layerId;
    public final int width;
    public final int height;
    public final PointF centerPoint;
    public final RectF rect;

    public ImageLayerBean(int layerId, int index, int width, int height, LayerTransform transform, PointF centerPoint, RectF rect, String path, boolean hasImage) {
        super(index, path, transform, hasImage);
        this.layerId = layerId;
        this.width = width;
        this.height = height;
        this.centerPoint = centerPoint;
        this.rect = rect;
    }

    @Override
    public LayerBean2 copy() {
        // The point and rect are new objects and the transform goes through LayerTransform.copy,
        // so changing the copy's geometry leaves this bean alone. The path is shared as an
        // immutable String.
        return new ImageLayerBean(layerId, index, width, height, LayerTransform.copy(transform, 0.0f, 127), new PointF(centerPoint.x, centerPoint.y), new RectF(rect), path, hasImage);
    }
}
