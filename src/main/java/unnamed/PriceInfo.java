/*
 * Built from one offer's pricing phases: index 0 is the first phase and the last entry is the
 * recurring one, so an offer with a single phase uses it for both. The constructor copies every
 * value once. isFree, isOnSale and periodDays derive the trial and sale cases from those copies.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * One subscription offer of a product as the paywalls show it (BillingPlans.findPrice): the offer
 * token that buys it, its first pricing phase (a free trial or an introductory price, when there is
 * one) and its recurring phase.
 */
public final class PriceInfo {
    public final ProductDetails details;
    /** The offer token handed to the store when buying this offer. */
    public final String customToken;
    /** Recurring price, in micros, currency units and as the store formats it. */
    public final long priceMicros;
    public final double price;
    public final String formattedPrice;
    public final String originalPrice;
    /** The price of the first phase, as the store formats it. */
    public final String priceText;
    public final String currency;
    /** Recurring billing period (ISO 8601, e.g. P1Y). */
    public final String period;
    /** Days of the free trial, 0 without one. */
    public final int planIndex;
    public final long firstPriceMicros;
    public final int phaseCount;

    public PriceInfo(ProductDetails details, ProductDetails.SubscriptionOfferDetails offer) {
        // The offer must have at least one phase; get(0) throws on an empty list.
        List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
        ProductDetails.PricingPhase first = phases.get(0);
        ProductDetails.PricingPhase recurring = phases.get(phases.size() - 1);
        this.details = details;
        this.customToken = offer.getOfferToken();
        this.phaseCount = phases.size();
        this.priceMicros = recurring.getPriceAmountMicros();
        // Micros to currency units: 9990000 becomes 9.99.
        this.price = recurring.getPriceAmountMicros() / 1000000.0;
        this.formattedPrice = recurring.getFormattedPrice();
        this.originalPrice = recurring.getFormattedPrice();
        this.priceText = first.getFormattedPrice();
        this.currency = recurring.getPriceCurrencyCode();
        this.period = recurring.getBillingPeriod();
        this.firstPriceMicros = first.getPriceAmountMicros();
        // Trial days only for a free first phase in a multi-phase offer: a free first phase of P1W
        // gives 7, while a paid or single phase gives 0.
        this.planIndex = phases.size() > 1 && first.getPriceAmountMicros() == 0 ? periodDays(first.getBillingPeriod()) : 0;
    }

    public final double getPrice() {
        return price;
    }

    /** The first phase is free. */
    public final boolean isFree() {
        // A single-phase offer is never free here, even at price 0, since that phase is the
        // recurring one.
        return phaseCount > 1 && firstPriceMicros == 0;
    }

    public final boolean isTrial() {
        return isFree();
    }

    /** The first phase is an introductory price below the recurring one. */
    public final boolean isOnSale() {
        // Example: a first phase of 4990000 against a recurring 9990000 micros is on sale; a free
        // first phase counts as a trial, not a sale.
        return phaseCount > 1 && firstPriceMicros > 0 && firstPriceMicros < priceMicros;
    }

    /** Days in an ISO 8601 period such as P3D, P1W, P1M or P1Y (months as 30, years as 365 days). */
    public static int periodDays(String period) {
        // Null, or text without the leading P, gives 0.
        if (period == null || !period.startsWith("P")) {
            return 0;
        }
        int days = 0;
        int number = 0;
        // Digits accumulate into number until a unit letter adds number times that unit's days:
        // P1Y2M10D gives 365 + 60 + 10 = 435.
        for (int i = 1; i < period.length(); i++) {
            char c = period.charAt(i);
            if (Character.isDigit(c)) {
                number = number * 10 + (c - '0');
                continue;
            }
            switch (c) {
                case 'Y':
                    days += number * 365;
                    break;
                case 'M':
                    days += number * 30;
                    break;
                case 'W':
                    days += number * 7;
                    break;
                case 'D':
                    days += number;
                    break;
                // An unknown letter drops the pending number.
                default:
                    break;
            }
            number = 0;
        }
        return days;
    }
}
