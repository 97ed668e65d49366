package unnamed;

/** A video frame layer: a media frame whose clip plays sound (volume on/off); enabled when the clip is active. */
public final class AudioToggleLayer extends EditorLayer implements VolumeHolder {
    public final VolumeState volume = new VolumeState();

    @Override
    public int getLayerType() {
        return 7;
    }

    @Override
    public VolumeState getVolume() {
        return this.volume;
    }

    @Override
    public EditLayer copy() {
        AudioToggleLayer layer = new AudioToggleLayer();
        layer.volume.volumeOn = this.volume.volumeOn;
        layer.volume.level = this.volume.level;
        copyInto(layer);
        return layer;
    }
}
