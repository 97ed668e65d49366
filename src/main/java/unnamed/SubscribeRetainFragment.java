package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.syneno.scrolly.databinding.FragmentSubscribeRetainBinding;
import com.syneno.scrolly.ui.activity.PolicyActivity;
import com.syneno.scrolly.ui.weight.FontTextView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribeRetainFragment extends BaseSubscribeFragment<FragmentSubscribeRetainBinding, AdViewModel> implements View.OnClickListener {

	public int selectedPlanIndex;

	public final String pageTag = StringDecoder.decode("", "");

	@Override
	public final String getLogTag() {
		return pageTag;
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		view.getClass();
		super.onViewCreated(view, savedInstanceState);
		boolean isTrial = AdManager.INSTANCE.isFreeTrial();
		if (isTrial) {
			if (this.source.length() > 0) {
				StringBuilder sb = new StringBuilder();
				this.source = ProtoUtil.concatDecoded("K2UQYVtuXlQIaVhsXw==", "difjIuNg", this.source, sb);
			}
			((AdViewModel) getViewModel()).queryProducts(StringDecoder.decode("", ""));
		} else {
			if (this.source.length() > 0) {
				StringBuilder sb = new StringBuilder();
				this.source = ProtoUtil.concatDecoded("GmUyYSFucmkJY1l1P3Rf", "mxaqhasa", this.source, sb);
			}
			((AdViewModel) getViewModel()).queryProducts(StringDecoder.decode("", ""));
		}

		if (AdManager.INSTANCE.isFreeTrial()) {
			View tvDesc = ((FragmentSubscribeRetainBinding) getBinding()).tvDesc;
			tvDesc.getClass();
			if (tvDesc.getVisibility() != View.VISIBLE) {
				tvDesc.setVisibility(View.VISIBLE);
			}
			View priceLayout = ((FragmentSubscribeRetainBinding) getBinding()).priceLayout;
			priceLayout.getClass();
			if (priceLayout.getVisibility() != View.GONE) {
				priceLayout.setVisibility(View.GONE);
			}
			String text = getFormattedString(2131886695, 7);
			text.getClass();
			((FragmentSubscribeRetainBinding) getBinding()).tvFreeTrial.setText(text);
			FontTextView tvFreeTrial = ((FragmentSubscribeRetainBinding) getBinding()).tvFreeTrial;
			tvFreeTrial.getClass();
			AtomicHelper.setHighlightedText(tvFreeTrial, text, text, Color.parseColor(StringDecoder.decode("", "")),
				Color.parseColor(StringDecoder.decode("", "")));
		}else {
			View tvDesc = ((FragmentSubscribeRetainBinding) getBinding()).tvDesc;
			tvDesc.getClass();
			if (tvDesc.getVisibility() != View.GONE) {
				tvDesc.setVisibility(View.GONE);
			}
			View priceLayout = ((FragmentSubscribeRetainBinding) getBinding()).priceLayout;
			priceLayout.getClass();
			if (priceLayout.getVisibility() != View.VISIBLE) {
				priceLayout.setVisibility(View.VISIBLE);
			}
			String text = getFormattedString(2131886699, StringDecoder.decode("", ""));
			text.getClass();
			((FragmentSubscribeRetainBinding) getBinding()).tvFreeTrial.setText(text);
			FontTextView tvFreeTrial = ((FragmentSubscribeRetainBinding) getBinding()).tvFreeTrial;
			tvFreeTrial.getClass();
			AtomicHelper.setHighlightedText(tvFreeTrial, text, text, Color.parseColor(StringDecoder.decode("", "")),
				Color.parseColor(StringDecoder.decode("", "")));
		}

		ImageCornerHelper.setCornerRadius(((FragmentSubscribeRetainBinding) getBinding()).lottieLight,
			getResources().getDimensionPixelSize(scroll.collage.carousel.insmix.R.dimen.cm_dp_50));

		((FragmentSubscribeRetainBinding) getBinding()).btnSubmit.setOnClickListener(this);
		((FragmentSubscribeRetainBinding) getBinding()).btnClose.setOnClickListener(this);
		((FragmentSubscribeRetainBinding) getBinding()).tvPolicy.setOnClickListener(this);
		((FragmentSubscribeRetainBinding) getBinding()).tvTerms.setOnClickListener(this);

		ArrayList analyticsList = AnalyticsTracker.events;
		AnalyticsTracker.track(AnalyticsEvent.EnterPro_PV, source, null);
	}

	@Override
	public final void onClick(View view) {
		String pageTag = this.pageTag;
		String clickType;
		if (Intrinsics.areEqual(view, ((FragmentSubscribeRetainBinding) getBinding()).btnClose)) {
			FileOutputStream logStream = AppLog.logStream;
			clickType = StringDecoder.decode("", "");
			AppLog.log(pageTag, clickType);
			openRetainPage();
		} else if (Intrinsics.areEqual(view, ((FragmentSubscribeRetainBinding) getBinding()).btnSubmit)) {
			FileOutputStream logStream = AppLog.logStream;
			clickType = StringDecoder.decode("", "");
			AppLog.info(pageTag, clickType);
			String adPos = AdManager.INSTANCE.isFreeTrial() ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
			ArrayList analyticsList = AnalyticsTracker.events;
			AnalyticsTracker.track(AnalyticsEvent.EnterPro_Click, source, null);
			((AdViewModel) getViewModel()).purchase(getHostActivity(), true, adPos);
		} else if (Intrinsics.areEqual(view, ((FragmentSubscribeRetainBinding) getBinding()).tvTerms)) {
			FileOutputStream logStream = AppLog.logStream;
			clickType = StringDecoder.decode("", "");
			AppLog.log(pageTag, clickType);
			AnalyticsEvent event = AnalyticsEvent.SubscriptionPageClick;
			String eventName = StringDecoder.decode("", "");
			ArrayList list = AnalyticsTracker.events;
			AnalyticsTracker.track(event, eventName, null);
			Intent intent = new Intent(getHostActivity(), PolicyActivity.class);
			intent.putExtra(StringDecoder.decode("", ""), 1);
			startActivity(intent);
		} else if (Intrinsics.areEqual(view, ((FragmentSubscribeRetainBinding) getBinding()).tvPolicy)) {
			FileOutputStream logStream = AppLog.logStream;
			clickType = StringDecoder.decode("", "");
			AppLog.log(pageTag, clickType);
			AnalyticsEvent event = AnalyticsEvent.SubscriptionPageClick;
			String eventName = StringDecoder.decode("", "");
			ArrayList list = AnalyticsTracker.events;
			AnalyticsTracker.track(event, eventName, null);
			Intent intent = new Intent(getHostActivity(), PolicyActivity.class);
			intent.putExtra(StringDecoder.decode("", ""), 0);
			startActivity(intent);
		}
	}

	@Override
	public final void openRetainPage() {
		super.openRetainPage();
		ActivityNavigator navigator = ActivityNavigator.INSTANCE;
		BaseBindingActivity activity = getHostActivity();
		navigator.getClass();
		closeProPages();
	}

	@Override
	public final void onValueReceived(String origin) {
		origin.getClass();
		InitHelper.INSTANCE.getClass();
		InitHelper.fetchToken(origin, new Dispatcher2(14, this));
		AdManager.INSTANCE.getClass();
		AdManager.put(BillingManager.proStateKey(), Boolean.TRUE);
		onSubscribed();
	}

	@Override
	public final void onPriceLoaded(PriceInfo priceInfo, PriceInfo originalPriceInfo) {
		String currentPlanPriceText = priceInfo.priceText;
		String originalExchangePrice = priceInfo.originalPrice;
		int currentPlanIndex = priceInfo.planIndex;
		if (priceInfo.isTrial()) {
			selectedPlanIndex = currentPlanIndex;
			((FragmentSubscribeRetainBinding) getBinding()).btnSubmit.setText(getString(2131886901));
			String text = getFormattedString(2131886696, currentPlanIndex, originalExchangePrice);
			text.getClass();
			((FragmentSubscribeRetainBinding) getBinding()).tvTips.setText(text);
			FontTextView tvTips = ((FragmentSubscribeRetainBinding) getBinding()).tvTips;
			tvTips.getClass();
			AtomicHelper.setHighlightedText(tvTips, text, originalExchangePrice, requireContext().getColor(scroll.collage.carousel.insmix.R.color.subscribe_theme_color),
				requireContext().getColor(scroll.collage.carousel.insmix.R.color.subscribe_theme_color));
		} else {
			((FragmentSubscribeRetainBinding) getBinding()).btnSubmit.setText(getString(2131886810));
			String text = getFormattedString(2131886700, currentPlanPriceText, originalExchangePrice);
			text.getClass();
			((FragmentSubscribeRetainBinding) getBinding()).tvTips.setText(text);
			FontTextView tvTips = ((FragmentSubscribeRetainBinding) getBinding()).tvTips;
			tvTips.getClass();
			AtomicHelper.setHighlightedText(tvTips, text, originalExchangePrice, requireContext().getColor(scroll.collage.carousel.insmix.R.color.subscribe_theme_color),
				requireContext().getColor(scroll.collage.carousel.insmix.R.color.subscribe_theme_color));
			FontTextView tvTips1 = ((FragmentSubscribeRetainBinding) getBinding()).tvTips;
			tvTips1.getClass();
			AtomicHelper.setHighlightedText(tvTips1, text, currentPlanPriceText, requireContext().getColor(scroll.collage.carousel.insmix.R.color.subscribe_theme_color),
				requireContext().getColor(scroll.collage.carousel.insmix.R.color.subscribe_theme_color));
			((FragmentSubscribeRetainBinding) getBinding()).curPrice.setText(currentPlanPriceText);
			((FragmentSubscribeRetainBinding) getBinding()).curPriceYear.setText(getFormattedString(2131886950, ""));
			String text1 = getFormattedString(2131886950, originalExchangePrice);
			StringBuilder sb = new StringBuilder();
			ProtoUtil.appendDecoded("KA==", "ZpTEGh8K", text1, sb);
			String oldPriceText = ProtoUtil.finish("KQ==", "PsohgxJC", sb);
			((FragmentSubscribeRetainBinding) getBinding()).oldPrice.setText(oldPriceText);
		}
	}
}
