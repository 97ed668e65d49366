/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The service's logger.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class IntegrityLogger {
    public final String tag;

    public IntegrityLogger(String tag) {
        this.tag = tag;
    }

    public void info(String format, Object... args) {
        Log.i("PlayCore", tag + " : " + String.format(Locale.US, format, args));
    }
}
