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
}
