/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The request for one token, bound to a request hash.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

public final class VerdictRequest {
    public final String requestHash;
    public final VerdictOptOut verdictOptOut;

    public VerdictRequest(String requestHash, VerdictOptOut verdictOptOut) {
        this.requestHash = requestHash;
        this.verdictOptOut = verdictOptOut;
    }
}
