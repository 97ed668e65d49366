/*
 * The same instance is the callback twice. First it receives the purchase check's Boolean, where
 * true starts the USD conversion with this handler as its callback. Then it receives the converted
 * Number, which it logs as the event. Any result that is not a Boolean is read as a Number.
 */
package unnamed;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports a purchase once the purchase-check server accepted it (IapTokenUploader): its amount is
 * converted to USD (IapTokenUploader.convertCurrencyToUsd calls back with the Double) and logged as
 * the "iap_value" analytics event. A purchase the server did not accept is not reported.
 */
public final class ReportHandler implements Function1<Object, Unit> {
    public final Purchase purchase;
    /**
     * The price in priceInfo.currency; converted only after the check returned true.
     */
    public final double currencyAmount;
    public final PriceInfo priceInfo;
    public final boolean flag;
    public final int option;

    public ReportHandler(Purchase purchase, double currencyAmount, PriceInfo priceInfo, boolean flag, int option) {
        this.purchase = purchase;
        this.currencyAmount = currencyAmount;
        this.priceInfo = priceInfo;
        this.flag = flag;
        this.option = option;
    }

    @Override
    public Unit invoke(Object result) {
        if (result instanceof Boolean) {
            if ((Boolean) result) {
                // Passing this sends the converted Double back into invoke, where it takes the
                // Number branch below.
                IapTokenUploader.convertCurrencyToUsd(currencyAmount, priceInfo.currency, this);
            }
            return Unit.INSTANCE;
        }
        // A result of 4.99 logs value 4.99 with currency "USD".
        double usd = ((Number) result).doubleValue();
        Bundle params = new Bundle();
        params.putDouble("value", usd);
        params.putString("currency", "USD");
        params.putString("product_id", priceInfo.details.getProductId());
        params.putString("period", priceInfo.period);
        params.putInt("option", option);
        params.putBoolean("flag", flag);
        Clock2.logEvent(AppContextProvider.getContext(), "iap_value", params, true);
        return Unit.INSTANCE;
    }
}
