/*
 * Billing callback for a product details query. On success it merges the result into the shared
 * InitHelper.cache and posts a snapshot of the whole cache to InitHelper.callback. The merge and
 * the copy happen under the cache lock, and the hand-off goes through a main-looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * InitHelper.connectionFlag: keeps the products the store returns in InitHelper.cache (by product
 * id) and hands the cached products to InitHelper.callback on the main thread. Nothing is cached or
 * handed on when the store answers with an error.
 */
public final class ProductQueryListener implements ProductDetailsResponseListener {
    public final int kind;

    public ProductQueryListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> list) {
        // An empty list counts as a failure too: it is logged with the response code and the cache
        // is left untouched.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || list == null || list.isEmpty()) {
            AppLog.log(InitHelper.tag, "queryProducts: " + RequestMode.describeResponseCode(billingResult.getResponseCode()));
            return;
        }
        List products;
        synchronized (InitHelper.cache) {
            for (ProductDetails details : list) {
                InitHelper.cache.put(details.getProductId(), details);
            }
            // The copy is taken under the lock, so the posted list cannot change with later
            // responses. It also holds earlier products: a cache with A plus a response with B
            // hands on both A and B.
            products = CollectionsKt.toList(InitHelper.cache.values());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read when the post runs, so whichever callback is set at that moment is used; null
            // skips delivery.
            Function1 callback = InitHelper.callback;
            if (callback != null) {
                callback.invoke(products);
            }
        });
    }
}
