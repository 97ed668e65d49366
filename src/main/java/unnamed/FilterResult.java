/*
 * Immutable bundle from one load, so the panel gets the photo, its lookup table, its mask, its
 * clip and its path together.
 */
package unnamed;

import android.graphics.Bitmap;

/** What the filter panel loads for its photo (ImageFilterLoader kind 0): the photo, the lookup table and segmentation mask of its filter, its clip and path. */
public final class FilterResult {
    public final Bitmap image;
    public final Bitmap lookupBitmap;
    /**
     * The constructor stores every reference as given, null included; nothing here copies or
     * recycles the bitmaps.
     */
    public final Bitmap segmentMask;
    public final Action action;
    public final String path;

    public FilterResult(Bitmap image, Bitmap lookupBitmap, Bitmap segmentMask, Action action, String path) {
        this.image = image;
        this.lookupBitmap = lookupBitmap;
        this.segmentMask = segmentMask;
        this.action = action;
        this.path = path;
    }
}
