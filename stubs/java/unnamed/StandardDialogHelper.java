/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The dialog request for a token's session.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

public final class StandardDialogHelper extends IntegrityDialogRequest {
    public final TokenResponse token;

    public StandardDialogHelper(TokenResponse token) {
        this.token = token;
    }
}
