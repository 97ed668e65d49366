/*
 * Callers set the public fields and then call invalidate() to rebuild the shadow area. The blurred
 * Paint is built lazily on the first draw and reused until invalidate or a scale change discards
 * it.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The drop shadow an ImageLayer draws behind its content: colour, blur radius and offset, for a
 * layer of width x height pixels shrunk by inset (the border size). The blur and the offset
 * follow the layer's on-screen scale (setScale).
 */
public final class ShadowParams {
    public final RectF area = new RectF();
    public int width;
    public int height;
    public float offsetX;
    public float offsetY;
    public float blurRadius;
    public int color;
    public float inset;
    public float scale = 1.0f;
    private Paint paint;

    /**
     * An unchanged scale is ignored, so the cached paint and its mask filter are not rebuilt.
     */
    public final void setScale(float scale) {
        if (this.scale != scale) {
            this.scale = scale;
            invalidate();
        }
    }

    /** Drops the cached paint and recomputes the shadow area from the layer size and inset. */
    public final void invalidate() {
        paint = null;
        // Shrinks the layer rect by inset on every side; with width 200, height 100 and inset 10,
        // the area is (10,10)-(190,90).
        area.set(inset, inset, width - inset, height - inset);
    }

    /** Draws the shadow with the given paint, or with its own blurred paint when it is null. */
    public final void draw(Canvas canvas, Paint override) {
        // Nothing is drawn for a fully transparent colour or an empty layer.
        if (Color.alpha(color) == 0 || width <= 0 || height <= 0) {
            return;
        }
        Paint shadowPaint = override;
        if (shadowPaint == null) {
            if (paint == null) {
                paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(color);
                // abs keeps the blur radius positive under a mirrored, negative scale, while the
                // offset below keeps the sign, so a flipped layer's shadow shifts the other way.
                float radius = blurRadius * Math.abs(scale);
                if (radius > 0.0f) {
                    paint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
                }
            }
            shadowPaint = paint;
        }
        RectF rect = new RectF(area);
        rect.offset(offsetX * scale, offsetY * scale);
        canvas.drawRect(rect, shadowPaint);
    }
}
