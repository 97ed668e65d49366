/*
 * Receives the push token once the fetch succeeds and writes it to the log under the FCMHelper
 * tag.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

/** Logs the push token Firebase Messaging handed App at start-up. */
public final class TokenListener implements OnSuccessListener<String> {

    @Override
    public final void onSuccess(String token) {
        FCMHelper.log(3, "FCMHelper", "token: " + token);
    }
}
