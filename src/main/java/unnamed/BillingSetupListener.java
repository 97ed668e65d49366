/*
 * Connection callback for one BillingClient. On setup it stores the client in RequestMode.target
 * when the result is OK, then under RequestMode's lock takes a copy of the waiting listeners and
 * empties the queue. It notifies those listeners after leaving the lock, and a later disconnect
 * clears target only if target still holds this client.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

/**
 * Ends RequestMode.ensureBillingClient's connection attempt: on success the client is kept and the
 * waiting listeners get it; otherwise they are told the response code and the client is ended.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final RequestMode requestMode;
    public final Context context;
    public final BillingClient client;

    public BillingSetupListener(RequestMode requestMode, Context context, BillingClient client) {
        this.requestMode = requestMode;
        this.context = context;
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        int code = billingResult.getResponseCode();
        RequestMode.logBillingFlow(context, "onBillingSetupFinished: " + RequestMode.describeResponseCode(code));
        ArrayList<BillingReadyListener> waiting;
        synchronized (requestMode) {
            // Reset on both outcomes, inside the lock and before the queue is drained.
            requestMode.ready = false;
            if (code == BillingClient.BillingResponseCode.OK) {
                requestMode.target = client;
            }
            // Copying and clearing under the lock sends listeners queued after this point to the
            // next attempt. Since the callbacks then run without the lock held, a listener can
            // call back into RequestMode without deadlocking.
            waiting = new ArrayList<>((ArrayList<BillingReadyListener>) requestMode.holder);
            ((ArrayList) requestMode.holder).clear();
        }
        if (code != BillingClient.BillingResponseCode.OK) {
            // A failed client is ended before listeners hear of it, and it never reaches target.
            client.endConnection();
        }
        for (BillingReadyListener listener : waiting) {
            if (code == BillingClient.BillingResponseCode.OK) {
                listener.onBillingReady(client);
            } else {
                listener.onBillingUnavailable(code);
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        RequestMode.logBillingFlow(context, "onBillingServiceDisconnected");
        synchronized (requestMode) {
            // Identity check: when an old client disconnects, a newer client already in target is
            // left alone.
            if (requestMode.target == client) {
                requestMode.target = null;
            }
        }
    }
}
