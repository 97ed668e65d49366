/*
 * Stand-in for Play Integrity (com.google.android.play:integrity, not served here; its service lives in the Play
 * Store app). The standard integrity manager: prepares a token provider for a cloud project.
 * No Play Store runs here, so no integrity token is ever made: every request fails with API_NOT_AVAILABLE (-1),
 * and the app's own no-token path runs.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IntegrityClient {
    public final IntegrityRequestContext service;

    public IntegrityClient(Context context) {
        this.service = new IntegrityRequestContext(context);
    }

    public Task<ExpressIntegrityTokenRequest> prepareToken(TokenRequest request) {
        service.logger.info("warmUpIntegrityToken(%s)", request.cloudProjectNumber);
        return Tasks.forException(new ApiErrorInfo(ApiErrorInfo.API_NOT_AVAILABLE));
    }
}
