/*
 * Stateless lookup over a ProductDetails' subscription offers that returns the first match wrapped
 * in PriceInfo.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** Finds a plan of the subscription product: the offer of a base plan, by offer id. */
public final class BillingPlans {
    private BillingPlans() {
    }

    /**
     * The offer of base plan basePlanId whose offer id is offerId (offerId null or empty: the base
     * plan's own offer, which has no offer id), or null when the product has no such offer.
     */
    public static PriceInfo findPrice(ProductDetails product, String basePlanId, String offerId) {
        List<ProductDetails.SubscriptionOfferDetails> offers = product.getSubscriptionOfferDetails();
        // In-app products report null offer details, so they yield null here instead of throwing.
        if (offers == null) {
            return null;
        }
        boolean baseOffer = offerId == null || offerId.length() == 0;
        for (ProductDetails.SubscriptionOfferDetails offer : offers) {
            // A null basePlanId never matches, because equals(null) is false.
            if (!offer.getBasePlanId().equals(basePlanId)) {
                continue;
            }
            String id = offer.getOfferId();
            // A null or empty offerId matches only offers without an id. For example, basePlanId
            // "yearly" with offerId null picks the plain yearly plan and skips a yearly offer
            // whose id is "trial".
            if (baseOffer ? id == null || id.length() == 0 : offerId.equals(id)) {
                return new PriceInfo(product, offer);
            }
        }
        return null;
    }
}
