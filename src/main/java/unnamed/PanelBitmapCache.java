package unnamed;

/**
 * ColorPickerView's drawn-once bitmaps: cacheList is the Bitmap, cacheMap the Canvas that draws into
 * it, cacheSizeLimit the hue the saturation/value panel was drawn for. (Its merged screen-state role
 * is in src/left-out/java/unnamed/PanelBitmapCache.java.)
 */
public final class PanelBitmapCache {
    public float cacheSizeLimit = -1.0f;
    public Object cacheList;
    public Object cacheMap;
}
