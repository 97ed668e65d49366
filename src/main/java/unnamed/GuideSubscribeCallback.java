package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import scroll.collage.carousel.insmix.R;

/**
 * The new-user paywall's purchase answer (SubscribeGuideFragment; InitHelper.listener): the SizeCallback kind 4 role
 * (kept verbatim in src/left-out/java/unnamed/SizeCallback.java) as its own class. A purchase token: the plan is
 * reported, the token is sent to the check server (ProTokenCallback kind 1), the subscription is noted and the
 * paywall closes. An error of the listed kinds (no token) opens the retain page once.
 */
public final class GuideSubscribeCallback implements Function2 {
    public final SubscribeGuideFragment fragment;

    public GuideSubscribeCallback(SubscribeGuideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubscribeGuideFragment this_getSubscribeCallback = this.fragment;
        String logTag = this_getSubscribeCallback.logTag;
        String str5 = (String) obj;
        String str6 = (String) obj2;
        boolean z5 = str5 == null || str5.length() == 0;
        boolean z6 = !z5;
        AppLog.write(logTag, StringDecoder.decode("", "") + z6);
        if (!z5) {
            if (this_getSubscribeCallback.yearly) {
                ArrayList events = AnalyticsTracker.events;
                AnalyticsTracker.track(AnalyticsEvent.NewGuidePro_Yearly, StringDecoder.decode("", ""), null);
            } else {
                ArrayList events = AnalyticsTracker.events;
                AnalyticsTracker.track(AnalyticsEvent.NewGuidePro_Weekly, StringDecoder.decode("", ""), null);
            }
            InitHelper.fetchToken(str5, new ProTokenCallback(this_getSubscribeCallback, 1));
            AdManager.put(BillingManager.subscriptionPref(), Boolean.TRUE);
            this_getSubscribeCallback.trackScreen();
            ActivityNavigator.INSTANCE.openPage(this_getSubscribeCallback.getHostActivity(), null);
        }
        if (str6 != null && str6.length() != 0 && (str5 == null || str5.length() == 0)) {
            Formatter.logFormat("", "", str6, logTag, new StringBuilder());
            if (StringsKt.equals(str6, StringDecoder.decode("", ""), true) || StringsKt.equals(str6, StringDecoder.decode("", ""), true)) {
                if (AdManager.get((BooleanPref) BillingManager.guideFlag.getValue(), true)) {
                    Bundle bundle = new Bundle();
                    bundle.putString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    ActivityNavigator.showFragment(ActivityNavigator.INSTANCE, this_getSubscribeCallback.getHostActivity(), RetainFragment.class, bundle, R.id.full_screen_fragment_for_retain, false, false, 48);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
