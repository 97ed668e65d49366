/*
 * Handles the two outcomes of a billing connection. On success it builds one Product entry per id,
 * all sharing productType, and runs an asynchronous details query; on failure it builds a
 * BillingResult from the failing code. Both paths log the response code and end in one call to
 * callback.onProductDetailsResponse.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;

/**
 * RequestMode.querySkuDetails once the client is connected: asks the store for the details of the
 * given product ids of one product type ("subs" or "inapp"). When the store can't be reached the
 * callback gets that response code and no products.
 */
public final class SkuDetailsCallback implements BillingReadyListener {
    public final RequestMode requestMode;
    public final ArrayList skus;
    public final String productType;
    public final Context context;
    public final ProductQueryListener callback;

    public SkuDetailsCallback(RequestMode requestMode, ArrayList skus, String productType, Context context, ProductQueryListener callback) {
        this.requestMode = requestMode;
        this.skus = skus;
        this.productType = productType;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onBillingReady(BillingClient client) {
        ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
        // Every id gets the same product type, so subscriptions and one-time products need
        // separate queries.
        for (Object sku : skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId((String) sku)
                    .setProductType(productType)
                    .build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        // The answer arrives asynchronously; it is logged, then passed on with the details list
        // unchanged.
        client.queryProductDetailsAsync(params, (result, details) -> {
            RequestMode.logBillingFlow(context, "querySkuDetails: " + RequestMode.describeResponseCode(result.getResponseCode()));
            callback.onProductDetailsResponse(result, details);
        });
    }

    @Override
    public void onBillingUnavailable(int responseCode) {
        RequestMode.logBillingFlow(context, "querySkuDetails: " + RequestMode.describeResponseCode(responseCode));
        // A result built from the code alone gives the callback the same shape as a real response,
        // and an empty list is passed rather than null.
        BillingResult result = BillingResult.newBuilder().setResponseCode(responseCode).build();
        callback.onProductDetailsResponse(result, new ArrayList<>());
    }
}
