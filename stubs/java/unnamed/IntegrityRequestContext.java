/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The manager's service context: package name, logger and the connection to the service.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

import android.content.Context;

public final class IntegrityRequestContext {
    public final String packageName;
    public final IntegrityLogger logger = new IntegrityLogger("IntegrityService");
    public final IntegrityServiceClient serviceClient = new IntegrityServiceClient();
    public final IntegrityServiceClient connector = serviceClient;

    public IntegrityRequestContext(Context context) {
        this.packageName = context.getPackageName();
    }
}
