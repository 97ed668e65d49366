/*
 * Implements the billing-ready callback for consuming a purchase. Once connected, it builds
 * consume parameters from the purchase's token and hands them, together with the listener, to
 * consumeAsync. If the client cannot connect, the response code is only logged.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * Consumes one purchase once RequestMode's billing client is connected (MultiTypeHolder.processPurchases, the
 * purchase whose products hold the asked product id); the store's answer goes to the given listener.
 */
public final class ConsumeTask implements BillingReadyListener {
    public final RequestMode requestMode;
    public final Purchase purchase;
    public final Context context;
    public final ConsumeResponseListener listener;

    public ConsumeTask(RequestMode requestMode, Purchase purchase, Context context, ConsumeResponseListener listener) {
        this.requestMode = requestMode;
        this.purchase = purchase;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBillingReady(BillingClient client) {
        // Only the purchase token identifies what is consumed; consumeAsync reports the store's
        // result and the token to listener.
        ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        client.consumeAsync(params, listener);
    }

    @Override
    public void onBillingUnavailable(int responseCode) {
        RequestMode.logBillingFlow(context, "consume: " + RequestMode.describeResponseCode(responseCode));
    }
}
