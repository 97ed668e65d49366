/*
 * Mutable border settings that the owning layer and the preview view write straight into public
 * fields, plus a draw step that strokes a rounded rectangle just outside bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

/**
 * The border an ImageLayer draws around its display rect: size in pixels, colour, corner radius
 * (a fraction of the shorter half side, as the layer's clip path uses it) and whether it lies
 * inside the layer bounds. scale is the layer's on-screen scale, so the stroke keeps its width.
 */
public final class LayerBorder {
    public final Rect bounds = new Rect();
    public int color;
    public float size;
    public float cornerRadius;
    public boolean inside;
    public float scale = 1.0f;
    /** Set by VideoPreviewView2.updateOutline with its layout: whether the outline is in use, the layout's scale mode and padding (px). */
    public boolean enabled;
    public int scaleMode;
    public float padding;

    /** Strokes the border with the given paint, or with a paint in the border colour when it is null. */
    public final void draw(Canvas canvas, Paint override) {
        // Nothing is drawn for a zero or negative size or for an empty bounds rect, even when an
        // override paint is passed.
        if (size <= 0.0f || bounds.isEmpty()) {
            return;
        }
        Paint paint = override;
        if (paint == null) {
            // Full transparency is checked only for the border's own colour; an override paint is
            // drawn whatever the colour field holds, and only its stroke width is changed here.
            if (Color.alpha(color) == 0) {
                return;
            }
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(color);
        }
        paint.setStrokeWidth(size);
        // The stroke is centred on its path, so the path runs half a stroke outside the bounds.
        float half = size / 2.0f;
        RectF rect = new RectF(bounds.left - half, bounds.top - half, bounds.right + half, bounds.bottom + half);
        // Example: bounds of 100 by 60 with size 4 give a rect of 104 by 64; cornerRadius 0.5 then
        // gives 64 / 2 * 0.5 = 16, and cornerRadius 1 rounds the short sides fully.
        float radius = Math.min(rect.width(), rect.height()) / 2.0f * cornerRadius;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }
}
