/*
 * Callback run with the store's product list. It matches products by productId and keeps the match
 * on the view model. It then looks up a yearly and a weekly price, stores the yearly one and posts
 * both to the screen as one event.
 */
package unnamed;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * AdViewModel.queryProducts' answer (InitHelper.callback): among the store's products it keeps the
 * one asked for, finds its yearly and weekly plans and sends their prices to the screen
 * (BaseSubscribeFragment.PRICES_LOADED); the yearly price is remembered for the next opening.
 */
public final class DispatchCallback implements Function1<Object, Unit> {
    public final AdViewModel viewModel;
    public final int kind;
    public final String productId;

    public DispatchCallback(AdViewModel viewModel, int kind, String productId) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.productId = productId;
    }

    @Override
    public Unit invoke(Object products) {
        // The argument must be a List of ProductDetails. The loop does not stop at the first
        // match, so with duplicate ids the last matching product is the one left on the view
        // model.
        for (ProductDetails product : (List<ProductDetails>) products) {
            if (!product.getProductId().equals(productId)) {
                continue;
            }
            viewModel.adManager = product;
            // Which offer is asked for on the yearly plan depends on whether AdManager reports the
            // user as pro.
            String offerId = AdManager.INSTANCE.isPro() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
            PriceInfo yearly = BillingPlans.findPrice(product, StringDecoder.decode("", ""), offerId);
            PriceInfo weekly = BillingPlans.findPrice(product, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // Nothing is stored or sent unless both plans have a price, so a product missing
            // either plan leaves the screen's prices as they were.
            if (yearly != null && weekly != null) {
                // The yearly price is stored before the event is sent.
                AdManager.put((BooleanPref) BillingManager.prefKeyLazy.getValue(), yearly.getPrice());
                viewModel.sendEvent(12288, yearly, weekly);
            }
        }
        return Unit.INSTANCE;
    }
}
