/*
 * Holds everything an image layer draws from: its bitmap, placement rects, matrix, border, shadow,
 * flags and paints. Final fields hold objects that can only be changed in place. Non-final fields
 * can be replaced outright, such as the parent, bean, size, scale, flips and bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

/**
 * Mutable state of an ImageLayer: bitmap, border, shadow, mask cache, rects and transforms. Made by
 * ImageLayer.createDefaultState and ImageLayer.copy in this argument order.
 */
public final class ImageLayerState {
    /**
     * parent and layerBean are not final, so a layer can be moved to another parent or given
     * another bean without building a new state.
     */
    public ParentLayer parent;
    public final LayerBorder border;
    public final RenderCache renderCache;
    public final ShadowParams shadow;
    public LayerBean layerBean;
    public final LayerTransform baseTransform;
    public int width;
    public int height;
    /**
     * The four rects, the matrix, cropRect and pivot are final references, so updates must mutate
     * them with their set methods instead of assigning new objects.
     */
    public final Rect sourceRect;
    public final Rect viewRect;
    public final Rect displayRect;
    public final RectF contentRect;
    public final Matrix matrix;
    public ScaleOffset scaleOffset;
    public final RectF cropRect;
    public final PointF pivot;
    /**
     * android.util.Size is immutable, so a new image size means a new Size object; that is why
     * this field is not final.
     */
    public Size imageSize;
    public boolean transformLocked;
    public int canvasWidth;
    public int canvasHeight;
    public int borderColor;
    public float borderWidth;
    public float cornerRadius;
    public int borderSize;
    public boolean borderInside;
    public boolean empty;
    public boolean placeholderHidden;
    public float alpha;
    public float scaleX;
    public float scaleY;
    public boolean flipHorizontal;
    public boolean flipVertical;
    /**
     * The bitmap is swapped by assignment. Two states built from the same arguments point at the
     * same Bitmap.
     */
    public Bitmap bitmap;
    public int placeholderColor;
    public final LayerTransform transform;
    public boolean exportMode;
    public float exportScale;
    /**
     * Both paints are final and supplied by the caller. Any change to them happens in place.
     */
    public final Paint bitmapPaint;
    public final Paint placeholderPaint;
    /**
     * editable is the only field the constructor doesn't set, so every new state starts editable.
     */
    public boolean editable = true;

    public ImageLayerState(ParentLayer parent, LayerBorder border, RenderCache renderCache, ShadowParams shadow,
                           LayerBean layerBean, LayerTransform baseTransform, int width, int height, Rect sourceRect,
                           Rect viewRect, Rect displayRect, RectF contentRect, Matrix matrix, ScaleOffset scaleOffset,
                           RectF cropRect, PointF pivot, Size imageSize, boolean transformLocked, int canvasWidth,
                           int canvasHeight, int borderColor, float borderWidth, float cornerRadius, int borderSize,
                           boolean borderInside, boolean empty, boolean placeholderHidden, float alpha, float scaleX,
                           float scaleY, boolean flipHorizontal, boolean flipVertical, Bitmap bitmap,
                           int placeholderColor, LayerTransform transform, boolean exportMode, float exportScale,
                           Paint bitmapPaint, Paint placeholderPaint) {
        // Every field is assigned straight from its argument, with no copying or checks. Two
        // states built from the same objects therefore share them.
        this.parent = parent;
        this.border = border;
        this.renderCache = renderCache;
        this.shadow = shadow;
        this.layerBean = layerBean;
        this.baseTransform = baseTransform;
        this.width = width;
        this.height = height;
        this.sourceRect = sourceRect;
        this.viewRect = viewRect;
        this.displayRect = displayRect;
        this.contentRect = contentRect;
        this.matrix = matrix;
        this.scaleOffset = scaleOffset;
        this.cropRect = cropRect;
        this.pivot = pivot;
        this.imageSize = imageSize;
        this.transformLocked = transformLocked;
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
        this.cornerRadius = cornerRadius;
        this.borderSize = borderSize;
        this.borderInside = borderInside;
        this.empty = empty;
        this.placeholderHidden = placeholderHidden;
        this.alpha = alpha;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.bitmap = bitmap;
        this.placeholderColor = placeholderColor;
        this.transform = transform;
        this.exportMode = exportMode;
        this.exportScale = exportScale;
        this.bitmapPaint = bitmapPaint;
        this.placeholderPaint = placeholderPaint;
    }
}
