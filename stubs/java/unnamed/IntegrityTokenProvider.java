/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The token provider a prepared request uses.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

public final class IntegrityTokenProvider {
    public final IntegrityRequestContext requestContext;

    public IntegrityTokenProvider(IntegrityRequestContext requestContext) {
        this.requestContext = requestContext;
    }
}
