package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Settings' purchases query (RequestMode.queryPurchases): tells the user on the main thread whether
 * the store holds purchases of this account to restore (UiRunnable kind 3). It changes no purchase
 * state itself.
 */
public final class RequestCallback implements PurchaseListener {
    public final String source;
    public final Activity activity;
    public final int kind;
    public final boolean flag;

    public RequestCallback(String source, Activity activity, int kind, boolean flag) {
        this.source = source;
        this.activity = activity;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void processPurchases(ArrayList purchases) {
        boolean restored = purchases != null && !purchases.isEmpty();
        activity.runOnUiThread(new UiRunnable(restored, activity, 3));
    }
}
