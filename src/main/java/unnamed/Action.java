/*
 * Interface over two mutable records: getText gives the key and the active flag, and getInfo gives
 * the clip's path, duration and trim range. The default setters write straight into those records,
 * so their changes last only when the getters return the same object on each call.
 */
package unnamed;

/** A layer item bound to a picked media source: its key (the source id) and whether it is active. */
public interface Action {
    ActionText getText();

    default void setKey(String key) {
        getText().value = key;
    }

    default void setActive(boolean active) {
        getText().active = active;
    }

    /** The item's clip (path, label, duration, trim range, placeholder flag; MagicEditorPage reads it). */
    ClipInfo getInfo();

    default void setPath(String path) {
        getInfo().path = path;
    }

    default void setDuration(long duration) {
        getInfo().duration = duration;
    }

    default void setTrimStart(long trimStart) {
        getInfo().trimStart = trimStart;
    }

    default void setTrimEnd(long trimEnd) {
        getInfo().trimEnd = trimEnd;
    }

    /** Sound of the clip on or off. */
    void setAudioEnabled(boolean enabled);

    /** A video layer's trim range: (start, end) in ms, end -1 meaning to the clip's end */
    static kotlin.Pair trimRangeOf(AudioToggleLayer layer) {
        // Reads the layer's trimRange record directly; the longs are boxed into the Pair.
        ClipInfo clip = layer.trimRange;
        return new kotlin.Pair(clip.trimStart, clip.trimEnd);
    }

    /** The clip as the video document knows it (its source id); the same record as getInfo(). */
    default ClipInfo getSourceInfo() {
        return getInfo();
    }

    /** The item's trim range: (start, end) in ms, end -1 meaning to the clip's end. */
    static kotlin.Pair getTrimRange(Action action) {
        ClipInfo clip = action.getInfo();
        return new kotlin.Pair(clip.trimStart, clip.trimEnd);
    }
}
