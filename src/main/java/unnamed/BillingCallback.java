/*
 * One object serves two requests, chosen by constructor: with a purchase it acknowledges it, and
 * with a PurchaseListener it lists owned subscriptions and in-app products. RequestMode runs
 * onBillingReady once connected, or onBillingUnavailable when not. Each step logs its response
 * code through RequestMode.logBillingFlow.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

/**
 * RequestMode's requests that need the connected client: acknowledging one purchase, or asking the
 * store for the owned subscriptions and in-app products (an empty list when it can't be reached).
 */
public final class BillingCallback implements BillingReadyListener {
    public final RequestMode requestMode;
    public final Context context;
    public final Purchase purchase;
    /**
     * Null in the acknowledge form, so only the query path may call it.
     */
    public final PurchaseListener listener;

    public BillingCallback(RequestMode requestMode, Purchase purchase, Context context) {
        this.requestMode = requestMode;
        this.purchase = purchase;
        this.context = context;
        this.listener = null;
    }

    public BillingCallback(RequestMode requestMode, Context context, PurchaseListener listener) {
        this.requestMode = requestMode;
        this.purchase = null;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBillingReady(BillingClient client) {
        // A non-null purchase selects the acknowledge path, and the query path is then never
        // reached.
        if (purchase != null) {
            // Pending purchases and purchases already acknowledged are skipped with no store call
            // and no log.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged()) {
                return;
            }
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken())
                    .build();
            client.acknowledgePurchase(params, result ->
                    RequestMode.logBillingFlow(context, "acknowledgePurchase: " + RequestMode.describeResponseCode(result.getResponseCode())));
            return;
        }
        // Shared by both nested callbacks. The in-app query starts only inside the subscription
        // callback, so the listener gets subscriptions first, then in-app products.
        ArrayList<Purchase> owned = new ArrayList<>();
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (subsResult, subs) -> {
                    collect(subsResult, subs, owned);
                    client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                            (inAppResult, inApp) -> {
                                collect(inAppResult, inApp, owned);
                                listener.processPurchases(owned);
                            });
                });
    }

    @Override
    public void onBillingUnavailable(int responseCode) {
        if (purchase != null) {
            RequestMode.logBillingFlow(context, "acknowledgePurchase: " + RequestMode.describeResponseCode(responseCode));
            return;
        }
        RequestMode.logBillingFlow(context, "queryPurchase: " + RequestMode.describeResponseCode(responseCode));
        // A failed connection still answers the listener, with an empty list, just as if nothing
        // were owned.
        listener.processPurchases(new ArrayList());
    }

    private void collect(BillingResult result, List<Purchase> purchases, ArrayList<Purchase> owned) {
        RequestMode.logBillingFlow(context, "queryPurchase: " + RequestMode.describeResponseCode(result.getResponseCode()));
        // A failed query adds nothing but does not break the chain. For example, failed
        // subscriptions plus two purchased in-app items give the listener a list of two.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are left out; only PURCHASED ones count as owned.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                owned.add(purchase);
            }
        }
    }
}
