/*
 * The view model behind the campaign entry form. submit builds a form POST from the campaign id,
 * Instagram id, e-mail and post link and sends it asynchronously to ServerHosts.base() +
 * "campaign/entry". It then posts the outcome to the main thread: true for any 2xx response, false
 * for any other status or an I/O failure. processDestroy cancels the most recent call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * PostWinProActivity's model: sends an entry of the "post to win Pro" campaign (campaign id,
 * Instagram id, e-mail, post link) to the campaign server, which ServerHosts points at this machine,
 * and reports on the main thread whether it was accepted (HTTP 2xx). An entry grants nothing.
 */
public final class PostWinViewModel extends BaseViewModel {
    /**
     * The client belongs to this model and is created along with it.
     */
    public final OkHttpClient client = new OkHttpClient();
    /**
     * OkHttp callbacks run on a background thread, so results are posted through this main-looper
     * handler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This holds only the latest call, so a second submit replaces the first and only that newer
     * call is cancelled on destroy.
     */
    public Call pendingCall;

    public PostWinViewModel() {
    }

    public final void submit(String campaignId, String instagramId, String email, String postLink, Function1 done) {
        FormBody body = new FormBody.Builder()
                .add("campaign", campaignId)
                .add("instagram_id", instagramId)
                .add("email", email)
                .add("post_link", postLink)
                .build();
        // ServerHosts.base() must end in a slash, because the path is appended directly.
        Request request = new Request.Builder().url(ServerHosts.base() + "campaign/entry").post(body).build();
        Call call = client.newCall(request);
        pendingCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp also reports a cancelled call here. A cancel from processDestroy
                // therefore still delivers false, which is why PostWinSubmit checks whether the
                // activity is finishing.
                mainHandler.post(() -> done.invoke(Boolean.FALSE));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only the status code matters; the response body is never read.
                boolean accepted = response.isSuccessful();
                // Closing the response frees its connection, and the result is already captured in
                // a local first.
                response.close();
                // The effectively final boolean is boxed when done is invoked, so accepted reaches
                // the callback as Boolean.TRUE or Boolean.FALSE.
                mainHandler.post(() -> done.invoke(accepted));
            }
        });
    }

    @Override
    public void processDestroy() {
        // A local copy is taken so the null check and the cancel act on the same call.
        Call call = pendingCall;
        if (call != null) {
            call.cancel();
        }
    }
}
