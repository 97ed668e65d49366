/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). Runs a service call once the service is bound.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

public final class DialogLaunchTask implements Runnable {
    public final Runnable call;

    public DialogLaunchTask(IntegrityServiceClient client, DialogTaskSource source, DialogTaskSource result, Runnable call) {
        this.call = call;
    }

    @Override
    public void run() {
        call.run();
    }
}
