/*
 * OkHttp callback that turns the server's reply into one boolean for handler: the body is
 * decrypted with timestamp and parsed as JSON, and only code 0 counts. handler and timestamp must
 * be set before the call completes.
 */
package unnamed;

import a.bd.jniutils.TokenUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

/**
 * The purchase-check server's answer to IapTokenUploader.reportGooglePurchase: the body is decrypted
 * with the request's token id (timestamp) and the handler learns whether the server accepted the
 * purchase ("code" 0). A refusal, an error or no answer is false.
 */
public final class QueryCallback implements Callback {
    public final int kind;
    public ReportHandler handler;
    public long timestamp;
    public String productId;

    public QueryCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Starts false, so a non-2xx status, a missing body or any exception below leaves the
        // answer false.
        boolean accepted = false;
        try (ResponseBody body = response.body()) {
            if (response.isSuccessful() && body != null) {
                String text = TokenUtils.instance.decryptToken(timestamp, body.string());
                // optInt falls back to -1, so a reply without "code" is a refusal; non-JSON text
                // throws and lands in the catch.
                accepted = text != null && new JSONObject(text).optInt("code", -1) == 0;
            }
        } catch (Exception e) {
            Logger2.logError(e);
        }
        // Reached on every response path, so handler hears exactly once.
        handler.invoke(accepted);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        Logger2.logError(e);
        handler.invoke(Boolean.FALSE);
    }
}
