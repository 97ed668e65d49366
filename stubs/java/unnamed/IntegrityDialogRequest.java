/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). A dialog the service may show once for a token or an error.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

public abstract class IntegrityDialogRequest {
    public boolean shown;

    public boolean canShow() {
        return !shown;
    }

    public void markShown() {
        shown = true;
    }
}
