/*
 * Immutable holder for a brush stamp, whose spacing is fixed once at construction from the width.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * One stamp image of the crayon brush (BrushTrailView.brushes): the tinted bitmap, the size it is drawn at
 * and how far apart consecutive stamps are laid along the stroke (a quarter of the stamp's width, at least
 * one pixel, so the stamps overlap into a continuous line).
 */
public final class StrokeImage {
    public final Bitmap bitmap;
    public final float width;
    public final float height;
    public final float spacing;

    public StrokeImage(Bitmap bitmap, float width, float height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
        // A width of 20 gives spacing 5, while any width under 4 hits the floor of 1 pixel, so the
        // stamp step never falls to zero.
        this.spacing = Math.max(1.0f, width / 4.0f);
    }
}
