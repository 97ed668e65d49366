package unnamed;

import android.graphics.RectF;

/** One slot of a frame template: its bounds as fractions of the frame (0..1). */
public final class TextBlock {
    public final RectF bounds;

    public TextBlock(RectF bounds) {
        this.bounds = bounds;
    }
}
