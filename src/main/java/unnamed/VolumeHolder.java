/*
 * Implemented by any layer that exposes a VolumeState for its sound.
 */
package unnamed;

/** A layer item that plays sound (a video clip in a cell). */
public interface VolumeHolder {
    VolumeState getVolume();
}
