/*
 * Keeps audio focus in step with playback: updateFocus requests focus when play is wanted, not
 * paused and volume is above zero, and abandons it otherwise. The system's focus-change callback
 * sets the held flag directly. The listener is told after every request, abandon or callback, so
 * it can read hasAudioFocus.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    public final AudioManager audioManager;
    public final AudioFocusListener listener;
    public boolean hasAudioFocus;
    public boolean playWanted;
    public boolean paused;
    public float volume = 1.0f;

    public AudioFocusHelper(Context context, AudioFocusListener listener) {
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.listener = listener;
    }

    public final void updateFocus() {
        if (this.playWanted && !this.paused && this.volume > 0.0f) {
            if (!this.hasAudioFocus) {
                AudioManager audioManager = this.audioManager;
                if (audioManager != null) {
                    // Stream 3 is STREAM_MUSIC and 2 is AUDIOFOCUS_GAIN_TRANSIENT; only a result
                    // of 1, AUDIOFOCUS_REQUEST_GRANTED, counts as holding focus.
                    this.hasAudioFocus = audioManager.requestAudioFocus(this, 3, 2) == 1;
                }
                this.listener.onAudioFocusUpdated();
                return;
            }
            return;
        }
        if (this.hasAudioFocus) {
            AudioManager audioManager2 = this.audioManager;
            if (audioManager2 != null) {
                // A failed abandon (0) means the focus is still held
                this.hasAudioFocus = audioManager2.abandonAudioFocus(this) == 0;
            }
            this.listener.onAudioFocusUpdated();
        }
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // Gain codes are positive and loss codes negative, so any loss clears the flag.
        this.hasAudioFocus = focusChange > 0;
        this.listener.onAudioFocusUpdated();
    }
}
