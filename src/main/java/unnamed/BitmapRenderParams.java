/*
 * Plain mutable holder that the background layer reads when drawing; it does no work of its own
 * and every field is public.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * What the page background layer (BitmapLayer) draws from: the content size (the page canvas
 * size), its view bounds, the bitmap with its shader and the shader matrix, how the bitmap is
 * scaled (filter), the alpha and whether it is drawn for export. source is what the bitmap was
 * made from (LayerView.setBgImage keeps the bitmap itself there).
 */
public final class BitmapRenderParams {
    public int contentWidth;
    public int contentHeight;
    /**
     * bounds, matrix and paint are final references, so their contents are changed in place
     * instead of being swapped; bitmap, shader and the other fields can be replaced outright.
     */
    public final Rect bounds;
    public LayerBean2 layerBean;
    public final Matrix matrix;
    public final Paint paint;
    public BitmapShader shader;
    public Object source;
    public EmptyFilter filter;
    public Bitmap bitmap;
    public float alpha;
    /**
     * The holder itself never branches on exported; it only carries the choice between export and
     * on-screen drawing to whoever draws.
     */
    public boolean exported;

    public BitmapRenderParams(int contentWidth, int contentHeight, Rect bounds, LayerBean2 layerBean, Matrix matrix, Paint paint, BitmapShader shader, Object source, EmptyFilter filter, Bitmap bitmap, float alpha, boolean exported) {
        this.contentWidth = contentWidth;
        this.contentHeight = contentHeight;
        this.bounds = bounds;
        this.layerBean = layerBean;
        this.matrix = matrix;
        this.paint = paint;
        this.shader = shader;
        this.source = source;
        this.filter = filter;
        this.bitmap = bitmap;
        this.alpha = alpha;
        this.exported = exported;
    }
}
