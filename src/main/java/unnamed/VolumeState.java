/*
 * Sound starts on at full level until it is changed.
 */
package unnamed;

/** Sound setting of a video layer: on/off and level (0..1). */
public final class VolumeState {
    public boolean volumeOn = true;
    public float level = 1.0f;
}
