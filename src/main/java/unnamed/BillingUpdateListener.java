/*
 * Relays purchase updates: each result is logged with its response code and the mapping of each
 * purchase. It is then passed unchanged to whatever listener RequestMode holds at that moment.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The billing client's purchase listener (set in RequestMode.ensureBillingClient): logs each
 * purchase and hands the result to RequestMode.listener, the flow that is waiting for it.
 */
public final class BillingUpdateListener implements PurchasesUpdatedListener {
    public final RequestMode requestMode;
    public final Context context;

    public BillingUpdateListener(RequestMode requestMode, Context context) {
        this.requestMode = requestMode;
        this.context = context;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        RequestMode.logBillingFlow(context, "onPurchasesUpdated: " + RequestMode.describeResponseCode(billingResult.getResponseCode()));
        // The store may send a null purchase list, for example when the user cancels; logging is
        // then skipped and null is forwarded as it is.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                RequestMode.logIapMapping(context, purchase);
            }
        }
        // Read once into a local so the null check and the call see the same value even if
        // RequestMode.listener changes meanwhile; with no listener, the result is only logged.
        PurchasesUpdatedListener listener = requestMode.listener;
        if (listener != null) {
            listener.onPurchasesUpdated(billingResult, purchases);
        }
    }
}
