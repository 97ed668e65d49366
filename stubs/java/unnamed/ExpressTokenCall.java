/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The service call that would make a token.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

public final class ExpressTokenCall implements Runnable {
    public final IntegrityRequestContext requestContext;
    public final DialogTaskSource source;

    public ExpressTokenCall(IntegrityRequestContext requestContext, DialogTaskSource source, VerdictRequest request,
            long cloudProjectNumber, long nonce, DialogTaskSource result) {
        this.requestContext = requestContext;
        this.source = source;
    }

    @Override
    public void run() {
        source.fail(new ApiErrorInfo(ApiErrorInfo.API_NOT_AVAILABLE));
    }
}
