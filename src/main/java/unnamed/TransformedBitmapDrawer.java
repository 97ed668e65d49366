/*
 * Draws one transformed bitmap: it checks its inputs, saves the canvas, applies the transform and
 * clip, draws, and then restores the canvas.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws a layer's bitmap (VideoPreviewView2.drawFrame: the current video frame) into a width x height canvas: the
 * layer transform about the canvas centre (translation, rotation, scale with flips), the optional clip shape
 * (rounded corners), the bitmap filling rect at the transform's alpha. A missing or recycled bitmap draws nothing.
 * The last two arguments are the caller's function reference and callback; no caller shows their roles, so they
 * are not called.
 */
public final class TransformedBitmapDrawer {
    private TransformedBitmapDrawer() {
    }

    public static void drawBitmapTransformed(Canvas canvas, Bitmap bitmap, int width, int height, LayerTransform transform,
                                             RectF rect, Path shape, Object reference, Object callback) {
        // Returning before the save leaves the canvas's save stack untouched on this path.
        if (bitmap == null || bitmap.isRecycled() || rect == null || rect.isEmpty()) {
            return;
        }
        float cx = width / 2.0f;
        float cy = height / 2.0f;
        int saved = canvas.save();
        // A scale of 0 is read as 1, so a zero scale still draws the bitmap at full size.
        float scale = transform.scale == 0.0f ? 1.0f : transform.scale;
        // The canvas steps act on the bitmap in reverse order: it is scaled or flipped about the
        // centre first, then rotated about the centre, then moved.
        canvas.translate(transform.translateX, transform.translateY);
        canvas.rotate(transform.rotation, cx, cy);
        canvas.scale(transform.flipX ? -scale : scale, transform.flipY ? -scale : scale, cx, cy);
        if (shape != null) {
            // The clip comes after the transform, so the shape is read in the layer's own
            // coordinates.
            canvas.clipPath(shape);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        float alpha = transform.alpha < 0.0f ? 0.0f : Math.min(transform.alpha, 1.0f);
        // Alpha is clamped to 0..1 first; for example, 0.5 gives round(127.5) = 128.
        paint.setAlpha(Math.round(alpha * 255.0f));
        canvas.drawBitmap(bitmap, null, rect, paint);
        canvas.restoreToCount(saved);
    }
}
