/*
 * On view creation it wires four clicks to onClick, queries products through the view model and
 * logs a page view with source. onClick closes the page, starts a purchase or opens the policy
 * screen. onPriceLoaded fills the price texts from the yearly plan. onValueReceived passes the
 * token on and then marks the user subscribed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.os.Bundle;

import com.syneno.scrolly.databinding.FragmentSubscribeRetainPayBinding;

/**
 * The offer shown when a purchase on the paywall was cancelled (SubscribeFragment.openRetainPage,
 * the new-user subscribe page): the yearly plan with its price, buy, close, terms and policy.
 */
public final class RetainFragment extends BaseSubscribeFragment<FragmentSubscribeRetainPayBinding, AdViewModel> implements View.OnClickListener {
    public final String logTag = "RetainFragment";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentSubscribeRetainPayBinding binding = (FragmentSubscribeRetainPayBinding) getBinding();
        binding.btnClose.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
        binding.tvTerms.setOnClickListener(this);
        binding.tvPolicy.setOnClickListener(this);
        ((AdViewModel) getViewModel()).queryProducts(StringDecoder.decode("", ""));
        AnalyticsTracker.track(AnalyticsEvent.EnterPro_PV, source, null);
    }

    @Override
    public void onClick(View view) {
        FragmentSubscribeRetainPayBinding binding = (FragmentSubscribeRetainPayBinding) getBinding();
        // Views are compared by identity against the binding, and a click from any other view does
        // nothing.
        if (view == binding.btnClose) {
            closePage();
        } else if (view == binding.btnSubmit) {
            AnalyticsTracker.track(AnalyticsEvent.EnterPro_Click, source, null);
            ((AdViewModel) getViewModel()).purchase(getHostActivity(), true, null);
        } else if (view == binding.tvTerms || view == binding.tvPolicy) {
            // The policy screen is opened by class name.
            Intent intent = new Intent().setClassName(requireContext(), "com.syneno.scrolly.ui.activity.PolicyActivity");
            // One screen serves both links: the extra is 1 for terms and 0 for policy.
            intent.putExtra(StringDecoder.decode("", ""), view == binding.tvTerms ? 1 : 0);
            startActivity(intent);
        }
    }

    @Override
    public void onPriceLoaded(PriceInfo yearly, PriceInfo weekly) {
        FragmentSubscribeRetainPayBinding binding = (FragmentSubscribeRetainPayBinding) getBinding();
        binding.curPrice.setText(yearly.priceText);
        // Both lines use the same per-year format: the first with an empty argument, the second
        // with the yearly plan's original price.
        binding.curPriceYear.setText(getString(scroll.collage.carousel.insmix.R.string.price_per_year, ""));
        binding.oldPrice.setText(getString(scroll.collage.carousel.insmix.R.string.price_per_year, yearly.originalPrice));
    }

    @Override
    public void onValueReceived(String purchaseToken) {
        // The token goes to InitHelper.fetchToken before onSubscribed runs.
        InitHelper.fetchToken(purchaseToken, null);
        onSubscribed();
    }
}
