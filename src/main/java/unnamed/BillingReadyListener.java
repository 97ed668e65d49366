/*
 * Contract for code that needs a connected BillingClient. BillingSetupListener calls exactly one
 * of the two methods on each waiting listener per connection attempt.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;

/**
 * Waits for RequestMode's billing client: onBillingReady once it is connected, onBillingUnavailable
 * with the response code when the connection fails (no store on the device, or none reachable).
 */
public interface BillingReadyListener {
    void onBillingReady(BillingClient client);

    void onBillingUnavailable(int responseCode);
}
