package unnamed;

/** A video frame layer: a media frame whose clip plays sound (volume on/off); enabled when the clip is active. */
public final class AudioToggleLayer extends EditorLayer implements VolumeHolder {
    public final VolumeState volume = new VolumeState();
    /** The clip: source path, duration and trim range (MagicEditorPage.addBitmapLayer sets them). */
    public final EventMessage trimRange = new EventMessage();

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
        this.volume.volumeOn = !muted;
    }

    public final void setAudioEnabled(boolean enabled) {
        this.volume.volumeOn = enabled;
    }

    @Override
    public int getLayerType() {
        return 7;
    }

    @Override
    public VolumeState getVolume() {
        return this.volume;
    }

    /** The clip this layer plays (its trimRange record); MagicEditorPage drops its prepared source. Added by helper-65. */
    public final EventMessage getPlayback() {
        return this.trimRange;
    }

    @Override
    public EditLayer copy() {
        AudioToggleLayer layer = new AudioToggleLayer();
        layer.volume.volumeOn = this.volume.volumeOn;
        layer.volume.level = this.volume.level;
        layer.trimRange.copyFrom(this.trimRange);
        copyInto(layer);
        return layer;
    }
}
