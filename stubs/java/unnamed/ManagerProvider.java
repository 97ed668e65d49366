/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). Provides the standard integrity manager.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

import android.content.Context;

public final class ManagerProvider {
    public final Context context;

    public ManagerProvider(Context context) {
        this.context = context;
    }

    public Object get() {
        return new IntegrityClient(context);
    }
}
