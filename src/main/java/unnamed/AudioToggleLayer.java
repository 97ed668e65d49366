/*
 * An editor layer with three records of its own: a volume state, an action text (key and active
 * flag) and a clip record with path, duration and trim. The setters write straight into those
 * records. getInfo and getPlayback hand out the same clip record, so a change made through either
 * shows in the other. writeState and restoreState add the trim to the base layer's saved state,
 * and copy duplicates all three records into a new layer.
 */
package unnamed;

/** A video frame layer: a media frame whose clip plays sound (volume on/off); enabled when the clip is active. */
public final class AudioToggleLayer extends EditorLayer implements VolumeHolder, Action {
    public final VolumeState volume = new VolumeState();
    /** Its media key and whether that is active (Action; ImageEditActivity.saveLayers casts the layer to Action). */
    public final ActionText text = new ActionText();
    /** The clip: source path, duration and trim range (MagicEditorPage.addBitmapLayer sets them). */
    public final ClipInfo trimRange = new ClipInfo();

    public final void setSourcePath(String path) {
        this.trimRange.path = path;
    }

    public final void setDuration(long duration) {
        this.trimRange.duration = duration;
    }

    public final void setStartTime(long startTime) {
        this.trimRange.trimStart = startTime;
    }

    public final void setEndTime(long endTime) {
        this.trimRange.trimEnd = endTime;
    }

    public final void setMuted(boolean muted) {
        // The inverse of setAudioEnabled: both write the same volumeOn flag, so setMuted(true)
        // equals setAudioEnabled(false).
        this.volume.volumeOn = !muted;
    }

    public final void setAudioEnabled(boolean enabled) {
        this.volume.volumeOn = enabled;
    }

    @Override
    public ActionText getText() {
        return this.text;
    }

    /** The clip as Action reads it: its trimRange record. */
    @Override
    public ClipInfo getInfo() {
        return this.trimRange;
    }

    /** The clip's trim is part of the layer's saved state: a trim is an undo step of its own, and undo puts it back. */
    @Override
    public void writeState(int writeType, android.os.Bundle target) {
        super.writeState(writeType, target);
        // Stored as a two-element array, start then end, and restoreState reads it back in the
        // same order; path and duration are not saved here.
        target.putLongArray("trim", new long[]{this.trimRange.trimStart, this.trimRange.trimEnd});
    }

    @Override
    public void restoreState(int writeType, android.os.Bundle bundle) {
        super.restoreState(writeType, bundle);
        long[] trim = bundle.getLongArray("trim");
        // A bundle with no trim entry leaves the current trim as it is rather than resetting it.
        if (trim != null) {
            this.trimRange.trimStart = trim[0];
            this.trimRange.trimEnd = trim[1];
        }
    }

    @Override
    public int getLayerType() {
        return 7;
    }

    @Override
    public VolumeState getVolume() {
        return this.volume;
    }

    /** The clip this layer plays (its trimRange record); MagicEditorPage drops its prepared source. */
    public final ClipInfo getPlayback() {
        return this.trimRange;
    }

    @Override
    public EditLayer copy() {
        // Copies field by field instead of sharing: the new layer gets its own volume, text and
        // clip records, so editing the copy leaves this layer alone.
        AudioToggleLayer layer = new AudioToggleLayer();
        layer.volume.volumeOn = this.volume.volumeOn;
        layer.volume.level = this.volume.level;
        layer.trimRange.copyFrom(this.trimRange);
        layer.setKey(this.text.value);
        layer.setActive(this.text.active);
        // The base class's state is filled in last, through copyInto.
        copyInto(layer);
        return layer;
    }
}
