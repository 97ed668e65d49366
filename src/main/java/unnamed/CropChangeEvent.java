/*
 * Holds one crop undo step as three final references: the layer and its crop bounds before and
 * after, kept as passed in.
 */
package unnamed;

import android.graphics.RectF;

/**
 * An undo step of the crop (ImageCropFragment): the layer and its crop bounds (relative to its source) before and
 * after the crop.
 */
public final class CropChangeEvent extends EditOperation {
    public final ResizableLayer layer;
    public final RectF before;
    public final RectF after;

    public CropChangeEvent(ResizableLayer layer, RectF before, RectF after) {
        this.layer = layer;
        this.before = before;
        this.after = after;
    }
}
