/*
 * A billing consume listener whose onConsumeResponse ignores both the result and the token, so the
 * outcome of a consume, success or failure, changes nothing here.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

/**
 * Listeners picked by kind. 1: the store's answer to a purchase consume (MultiTypeHolder.processPurchases); nothing
 * shows what the app did with it, so it is taken as it comes.
 */
public final class ResultListener implements ConsumeResponseListener {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
    }
}
