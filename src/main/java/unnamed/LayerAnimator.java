/*
 * Immutable holder of one page background, built either with every value given or through Kotlin's
 * bit-mask defaults, and duplicated by copy. Nothing here checks which of item, gradient,
 * imagePath or color is set; the page decides that when it applies the background.
 */
package unnamed;

/**
 * The editor page's background (MagicEditorPage.backgroundInfo): a plain colour, a gradient, a
 * background-pack picture (item) or the user's own picture (imagePath, isCustom).
 * MagicEditorPage.applyBackgroundInfo checks them in the order item, gradient, imagePath, colour;
 * with none set the page is white (-1).
 * Built by ImageBackgroundSubFragment with the Kotlin defaults constructor
 * (flag, color, resId, gradient, item, imagePath, isCustom, mask); which of the 4th/6th arguments
 * is the gradient and which the path is not shown by any caller (they pass null there).
 * Other files read the same fields under other names: SaveProgressDialog unlockItem/gradient,
 * SaveDraftJob text/resId/unlock, EditorBitmapLoader unlockItem/imagePath.
 */
public final class LayerAnimator {
    /** First constructor argument (false in every caller); no reader shows its meaning. */
    public final boolean flag;
    public final int color;
    public final int resId;
    public final GradientDrawableSpec gradient;
    public final BackgroundItem item;
    public final String imagePath;
    public final boolean isCustom;

    /**
     * Takes every value as given, nulls included; no field is checked or derived.
     */
    public LayerAnimator(boolean flag, int color, int resId, GradientDrawableSpec gradient, BackgroundItem item, String imagePath, boolean isCustom) {
        this.flag = flag;
        this.color = color;
        this.resId = resId;
        this.gradient = gradient;
        this.item = item;
        this.imagePath = imagePath;
        this.isCustom = isCustom;
    }

    /** Kotlin's defaults constructor: a set bit in mask takes that argument's default (the colour default is not shown by any caller; -1 = the white the page falls back to). */
    public LayerAnimator(boolean flag, int color, int resId, GradientDrawableSpec gradient, BackgroundItem item, String imagePath, boolean isCustom, int mask) {
        // Each of the seven low mask bits stands for one argument in order, from bit 1 for flag up
        // to bit 64 for isCustom. Example: mask 40 (8 + 32) replaces gradient and imagePath with
        // null and keeps the other five values as passed.
        this((mask & 1) != 0 ? false : flag,
                (mask & 2) != 0 ? -1 : color,
                (mask & 4) != 0 ? 0 : resId,
                (mask & 8) != 0 ? null : gradient,
                (mask & 16) != 0 ? null : item,
                (mask & 32) != 0 ? null : imagePath,
                (mask & 64) != 0 ? false : isCustom);
    }

    /** A copy to hand out (the page keeps its own). */
    public static LayerAnimator copy(LayerAnimator info) {
        // Only the holder is new: the copy refers to the same gradient and item objects, which is
        // enough because no field here can be reassigned.
        return new LayerAnimator(info.flag, info.color, info.resId, info.gradient, info.item, info.imagePath, info.isCustom);
    }
}
