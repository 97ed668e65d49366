/*
 * Builds billing objects for tests from JSON strings, the same form the store returns. It sits in
 * the billing package to reach the package-private ProductDetails constructor.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Test data for the billing tests: a subscription product as the store would describe it (through
 * ProductDetails' package-private constructor), and a purchase of it. Only tests use these.
 */
public final class TestProducts {
    private TestProducts() {
    }

    /** A subscription with one base plan whose only phase recurs at the given price. */
    public static ProductDetails subscription(String productId, String basePlanId, String offerToken,
                                              long priceMicros, String formattedPrice, String billingPeriod) {
        try {
            // priceMicros is the price times 1,000,000, so 4.99 is passed as 4_990_000.
            // formattedPrice is shown as given and is not derived from it, and the currency is
            // always USD.
            JSONObject phase = new JSONObject()
                    .put("priceAmountMicros", priceMicros)
                    .put("priceCurrencyCode", "USD")
                    .put("formattedPrice", formattedPrice)
                    .put("billingPeriod", billingPeriod)
                    .put("recurrenceMode", 1)
                    .put("billingCycleCount", 0);
            JSONObject offer = new JSONObject()
                    .put("basePlanId", basePlanId)
                    .put("offerIdToken", offerToken)
                    .put("offerTags", new JSONArray())
                    .put("pricingPhases", new JSONArray().put(phase));
            JSONObject product = new JSONObject()
                    .put("productId", productId)
                    .put("type", "subs")
                    .put("title", productId)
                    .put("name", productId)
                    .put("description", productId)
                    .put("subscriptionOfferDetails", new JSONArray().put(offer));
            // ProductDetails parses the string in its constructor, so a missing required field
            // surfaces here instead of later in the code under test.
            return new ProductDetails(product.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A purchased, not yet acknowledged subscription with this token. */
    public static Purchase purchase(String productId, String token) {
        try {
            // Only productId and token vary. The purchase starts unacknowledged, so tests can
            // check that the code acknowledges it.
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.0000-0000-0000-00000")
                    .put("packageName", "scroll.collage.carousel.insmix")
                    .put("productId", productId)
                    .put("purchaseTime", 1700000000000L)
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("acknowledged", false);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only the response code is set, which is what the code under test reads from a BillingResult.
     */
    public static BillingResult result(int responseCode) {
        return BillingResult.newBuilder().setResponseCode(responseCode).build();
    }
}
