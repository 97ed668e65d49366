/*
 * Only player errors are handled: each one is logged with the fragment's class name as tag,
 * together with the exception, and playback is left as it is.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

/** Watches the first-run guide's video player (GuideMainFragment) and logs a clip that fails to play. */
public final class GuidePlayerListener implements Player.Listener {
    public final Fragment fragment;

    public GuidePlayerListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Log.e(fragment.getClass().getSimpleName(), "guide video failed", error);
    }
}
