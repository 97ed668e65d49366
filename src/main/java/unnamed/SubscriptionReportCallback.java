/*
 * OkHttp callback that only reports trouble. An unsuccessful status reports the response body's
 * text, and a transport failure reports the exception message, both with the same prefix. A
 * successful answer does nothing.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The subscription endpoint's answer (IapTokenUploader.reportSubscription): failures are reported to analytics. */
public final class SubscriptionReportCallback implements Callback {
    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // try-with-resources closes the body on every path. A null body is allowed here and
        // reports as "null".
        try (ResponseBody body = response.body()) {
            if (!response.isSuccessful()) {
                AnalyticsTracker.report(AppContextProvider.getContext(), "postProToken error: " + (body != null ? body.string() : null));
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        AnalyticsTracker.report(AppContextProvider.getContext(), "postProToken error: " + e.getMessage());
    }
}
