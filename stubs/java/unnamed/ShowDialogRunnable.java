/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The service call that would show the integrity dialog.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ShowDialogRunnable implements Runnable {
    public final DialogTaskSource source;

    public ShowDialogRunnable(IntegrityRequestContext service, DialogTaskSource source, Bundle bundle, Activity activity,
            DialogTaskSource result, int dialogType) {
        this.source = source;
    }

    @Override
    public void run() {
        source.fail(new ApiErrorInfo(ApiErrorInfo.API_NOT_AVAILABLE));
    }
}
