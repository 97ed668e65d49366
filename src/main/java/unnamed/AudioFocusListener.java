/*
 * A single callback with no arguments, so implementers must query the focus state themselves.
 */
package unnamed;

/**
 * Told by AudioFocusHelper whenever its audio focus state may have changed.
 */
public interface AudioFocusListener {
    void onAudioFocusUpdated();
}
