/*
 * Handles the billing library's purchase-update callback by acknowledging finished purchases and
 * handing tokens, or an error text, to the shared Function2 InitHelper.listener.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 is InitHelper.callbackHolder, the end of a purchase flow: each purchased item is
 * acknowledged and its token handed to InitHelper.listener; a cancelled or failed flow hands it the
 * store's reason instead (RequestMode.describeResponseCode), and nothing is bought.
 */
public final class ActionStub implements PurchasesUpdatedListener {
    public final int kind;

    public ActionStub(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // The listener is read once, so one callback uses the same listener throughout. With a
        // null listener, purchases are still acknowledged, but no one is told.
        Function2 listener = InitHelper.listener;
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Purchases in any state other than PURCHASED, such as pending ones, are skipped
                // entirely.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    continue;
                }
                if (!purchase.isAcknowledged()) {
                    RequestMode.getInstance().acknowledgePurchase(AppContextProvider.getContext(), purchase);
                }
                if (listener != null) {
                    listener.invoke(purchase.getPurchaseToken(), null);
                }
            }
            // An OK result with an empty list reports nothing.
            return;
        }
        // Reached for every non-OK code and for OK with a null list; the listener gets a null
        // token and the text for the code.
        if (listener != null) {
            listener.invoke(null, RequestMode.describeResponseCode(code));
        }
    }
}
