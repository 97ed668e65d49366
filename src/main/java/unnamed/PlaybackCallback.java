/*
 * Receives playback events: frame delivery, size changes, stop, finish, pause, resume and
 * restoring saved state from a Bundle.
 */
package unnamed;

import android.os.Bundle;
import androidx.media3.decoder.CryptoInfo;

public interface PlaybackCallback {

    void onFrame(int width, CryptoInfo bitmap, long position, int flags);

    void onSizeChanged(int rotation, int height, int width, long name);

    void onStop();

    void onFinish();

    void onPause();

    void onResume();

    void onRestoreState(Bundle state);
}
