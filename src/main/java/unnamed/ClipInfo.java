/*
 * Mutable record of one clip. With its defaults, an empty instance has no path, no label, zero
 * times and an open trim end.
 */
package unnamed;

/**
 * The clip of a video layer (Action.getInfo(), AudioToggleLayer.trimRange): its file path, label,
 * full duration and trim range in ms (trimEnd <= 0 = play to the end), and whether it is a
 * placeholder still waiting for a picked clip (MagicEditorPage.configureTextLayer/isBlankText/
 * getRemainingDuration read these).
 */
public final class ClipInfo {
    public String path = "";
    public String label = "";
    public long duration;
    public long trimStart;
    /**
     * -1 marks an open end; any value at or below zero means play to the end.
     */
    public long trimEnd = -1L;
    public boolean isPlaceholder;
    /** The clip's crop may take any shape (not held to the clip's own ratio); for ImageCropFragment. */
    public boolean aspectFree;
    /** The clip's media item id in the page's SDK document, once it is bound there (null before); MagicEditorPage.applyVideoTrim. */
    public Long sdkSourceId;
    /** The player source prepared for the clip (MagicEditorPage drops it when the layer's view is removed). */
    public Object source;
    /**
     * Where the clip's frame is kept once the video SDK rendered it (SegmentCache: the SDK source id and key; empty
     * key: none). The filter panel reads its photo from there before the file.
     */
    public String cacheKey = "";
    /**
     * Goes with cacheKey and means something only when that key is non-empty.
     */
    public long cacheId;

    /**
     * Copies only the clip's core fields. aspectFree, sdkSourceId, source, cacheKey and cacheId
     * keep this instance's values, so the receiver stays tied to its own SDK source and cache. A
     * null argument throws.
     */
    public final void copyFrom(ClipInfo other) {
        path = other.path;
        label = other.label;
        duration = other.duration;
        trimStart = other.trimStart;
        trimEnd = other.trimEnd;
        isPlaceholder = other.isPlaceholder;
    }
}
