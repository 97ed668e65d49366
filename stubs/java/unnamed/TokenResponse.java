/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). A token and the session it belongs to.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

public final class TokenResponse {
    public final String token;
    public final long sessionId;

    public TokenResponse(String token, long sessionId) {
        this.token = token;
        this.sessionId = sessionId;
    }
}
