/*
 * Reduces the token-check reply to one boolean for the caller. Every path, success or failure,
 * invokes the callback once if a callback is set.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The token-check server's answer (InitHelper.fetchToken): the callback gets false when the server
 * confirmed the purchase token (HTTP 2xx with "code" 0), true otherwise (refused, an error or no
 * answer). The answer changes no purchase state.
 */
public final class TokenCheckCallback implements Callback<ResponseBody> {
    public final Function1 callback;

    public TokenCheckCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Stays false unless every check passes: a 200 with {"code":0} gives confirmed, while
        // {"code":3} or a 500 does not.
        boolean confirmed = false;
        ResponseBody body = response.body();
        if (response.isSuccessful() && body != null) {
            try {
                // A reply without "code" reads as -1, so it counts as not confirmed; JSON that
                // cannot be parsed is logged and leaves the value false.
                confirmed = new JSONObject(body.string()).optInt("code", -1) == 0;
            } catch (Exception e) {
                Logger2.logError(e);
            }
        }
        AppLog.log(InitHelper.tag, "fetchToken: " + response.code() + " confirmed=" + confirmed);
        if (callback != null) {
            callback.invoke(!confirmed);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        AppLog.log(InitHelper.tag, "fetchToken failed: " + t);
        if (callback != null) {
            // A network failure is handled the same way as a refusal.
            callback.invoke(Boolean.TRUE);
        }
    }
}
