/*
 * A media slot layer that joins element data with three part objects (action text, volume and clip
 * info), each created with and owned by the instance.
 */
package unnamed;

/** A frame-template slot holding a video clip (an ElementItem bound to a media key). */
public final class PlainElementItem extends ElementItem implements Command, VolumeHolder {
    public final ActionText text = new ActionText();
    public final VolumeState volume = new VolumeState();
    public final ClipInfo info = new ClipInfo();

    @Override
    public ActionText getText() {
        return this.text;
    }

    @Override
    public ClipInfo getInfo() {
        return this.info;
    }

    @Override
    public void setAudioEnabled(boolean enabled) {
        // Only the on/off flag changes; the stored level is kept.
        this.volume.volumeOn = enabled;
    }

    @Override
    public VolumeState getVolume() {
        return this.volume;
    }

    @Override
    public EditLayer copy() {
        // A new item is built, and copyInto carries over the base fields. Then the key, active
        // flag, both volume fields and clip info are written into the new item's own part objects.
        PlainElementItem element = new PlainElementItem();
        copyInto(element);
        element.setKey(this.text.value);
        element.setActive(this.text.active);
        element.volume.volumeOn = this.volume.volumeOn;
        element.volume.level = this.volume.level;
        element.info.copyFrom(this.info);
        return element;
    }
}
