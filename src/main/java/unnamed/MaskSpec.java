/*
 * A value holder that pairs a group's per-slot mask list with one overlay bitmap; both fields are
 * fixed at construction and passed on as given.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.List;

/**
 * The masks of a group's slots (masks.get(i) for slot i, may be shorter) and the overlay bitmap drawn over the whole
 * group, for SlotLayoutUtils.buildComposition (MediaUtils.buildPlayerSource passes a group's extras and thumbnail).
 */
public final class MaskSpec {
    public final List masks;
    public final Bitmap overlay;

    public MaskSpec(List masks, Bitmap overlay) {
        this.masks = masks;
        this.overlay = overlay;
    }
}
