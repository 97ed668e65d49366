/*
 * Holds one rectangular slot and, for collage cells, the cell's starting picture and centre point.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

/** One slot of a frame template: its bounds as fractions of the frame (0..1). */
public final class TextBlock {
    public final RectF bounds;
    /**
     * The point of the slot a picture is centred on, as fractions of the slot; null = (0.5, 0.5)
     * (MagicEditorPage falls back to that). Nothing reads it from the template yet.
     */
    public PointF center;

    public TextBlock(RectF bounds) {
        this.bounds = bounds;
    }

    /** The picture a slot of a slide template's collage starts with ("" = none; ImageLoadContinuation). */
    public String imagePath = "";

    /** A slide template collage's cell: its bounds, starting picture and centre point (ImageLoadContinuation). */
    public TextBlock(RectF bounds, String imagePath, PointF center) {
        // Field initializers run before this body, so the given path replaces "". The one-argument
        // constructor keeps "" and a null center.
        this.bounds = bounds;
        this.imagePath = imagePath;
        this.center = center;
    }
}
