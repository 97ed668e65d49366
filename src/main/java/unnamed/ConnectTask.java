/*
 * Implements the billing-ready callback for a purchase. Once connected, it launches the purchase
 * flow with the prepared product details and logs the launch's response code. A launch that does
 * not return OK, or a failed connection, goes to purchaseListener as a BillingResult with no
 * purchases.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

/**
 * InitHelper.start once the client is connected: opens the store's purchase screen for the chosen
 * plan. When that can't be done, or the store can't be reached, the purchase listener gets the
 * response code, so the flow ends unpaid.
 */
public final class ConnectTask implements BillingReadyListener {
    public final RequestMode requestMode;
    public final ArrayList productParams;
    public final Activity activity;
    public final Context context;
    public final ActionStub purchaseListener;

    public ConnectTask(RequestMode requestMode, ArrayList productParams, Activity activity, Context context, ActionStub purchaseListener) {
        this.requestMode = requestMode;
        this.productParams = productParams;
        this.activity = activity;
        this.context = context;
        this.purchaseListener = purchaseListener;
    }

    @Override
    public void onBillingReady(BillingClient client) {
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(productParams).build();
        BillingResult result = client.launchBillingFlow(activity, params);
        RequestMode.logBillingFlow(context, "launchBillingFlow: " + RequestMode.describeResponseCode(result.getResponseCode()));
        // When the launch returns OK, nothing is sent to purchaseListener from this method.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            purchaseListener.onPurchasesUpdated(result, null);
        }
    }

    @Override
    public void onBillingUnavailable(int responseCode) {
        // A connection failure becomes a BillingResult carrying only its code, so the listener
        // handles it the same way as a failed launch.
        purchaseListener.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(responseCode).build(), null);
    }
}
