/*
 * Callers set maskBitmap and bounds, then call update or refreshMask to rebuild maskPaint.
 * maskPaint stretches the mask bitmap over bounds through a clamped bitmap shader. The layer can
 * draw with the mask only while maskPaint is non-null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;

/**
 * An ImageLayer's mask: the mask bitmap stretched over the layer bounds. maskPaint is null while
 * there is no mask; otherwise it keeps only the layer pixels under the mask (DST_IN) when the
 * layer draws the bounds with it over its content (maskMatrix maps the bounds first).
 */
public final class RenderCache {
    public int width;
    public int height;
    public Bitmap maskBitmap;
    public final RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();
    public final Matrix maskMatrix = new Matrix();
    public Paint maskPaint;
    public float scale = 1.0f;

    /** Rebuilds the mask paint for the current bounds and mask bitmap. */
    public final void update() {
        Bitmap mask = maskBitmap;
        // A missing or recycled mask, or empty bounds, clears the paint, so drawing code must
        // check maskPaint for null.
        if (mask == null || mask.isRecycled() || bounds.isEmpty()) {
            maskPaint = null;
            return;
        }
        // FILL scales each axis on its own: a 100×50 mask over 200×200 bounds gets x scale 2 and y
        // scale 4.
        matrix.setRectToRect(new RectF(0.0f, 0.0f, mask.getWidth(), mask.getHeight()), bounds, Matrix.ScaleToFit.FILL);
        // CLAMP extends the mask's edge pixels past its area instead of tiling it.
        BitmapShader shader = new BitmapShader(mask, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        // DST_IN keeps destination pixels only where the mask has alpha, weighted by that alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        maskPaint = paint;
        // maskMatrix is left as identity after every rebuild.
        maskMatrix.reset();
    }

    /** Called after maskBitmap was replaced. */
    public final void refreshMask() {
        update();
    }
}
