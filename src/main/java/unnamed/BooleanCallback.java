package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class BooleanCallback implements Function1 {
    public final int mode;
    public final SubscribeFragment fragment;

    public BooleanCallback(SubscribeFragment subscribeFragment, int i) {
        this.mode = i;
        this.fragment = subscribeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SubscribeFragment subscribeFragment = this.fragment;
        boolean isNewUser = ((Boolean) obj).booleanValue();
        switch (this.mode) {
            case 0:
                Set<String> set = SubscribeFragment.SOURCE_WHITELIST;
                if (subscribeFragment.isAdded()) {
                    subscribeFragment.requireActivity().runOnUiThread(new UiRunnable(subscribeFragment, isNewUser, 4));
                }
                return unit;
            default:
                if (!isNewUser) {
                    Set<String> set2 = SubscribeFragment.SOURCE_WHITELIST;
                    Lazy lazy = DensityUtils.lazyValue;
                    if (DensityUtils.isEligible(subscribeFragment.country)) {
                        ArrayList arrayList = AnalyticsTracker.eventList;
                        String str = subscribeFragment.planName;
                        AnalyticsTracker.track(AnalyticsEvent.EnterPro_Success, str, null);
                        subscribeFragment.trackEntryEvent(StringPool.resolve("", ""));
                        if (subscribeFragment.isIndiaUser) {
                            AnalyticsTracker.track(AnalyticsEvent.EnterPro_Success, subscribeFragment.promoStage + StringPool.resolve("", ""), null);
                        }
                        if (StringsKt.contains(subscribeFragment.planName, StringPool.resolve("", ""), false)) {
                            subscribeFragment.trackEvent(AnalyticsEvent.IndiaEnterPro_Success);
                        }
                        AnalyticsTracker.track(AnalyticsEvent.ProMaterialSuccess, subscribeFragment.planType, null);
                        if (subscribeFragment.fromSplash) {
                            AnalyticsTracker.track(AnalyticsEvent.First_Save, StringPool.resolve("", ""), null);
                        }
                        if (subscribeFragment.isYearlyPlan) {
                            AnalyticsTracker.track(AnalyticsEvent.Success_Subscription, StringPool.resolve("", ""), null);
                            if (subscribeFragment.hasWeekSale) {
                                AdManager.instance.getClass();
                                AnalyticsTracker.track(AnalyticsEvent.Success_YearUser, AdManager.count() + StringPool.resolve("", ""), null);
                            } else {
                                AnalyticsTracker.track(AnalyticsEvent.Success_YearUser, StringPool.resolve("", ""), null);
                            }
                        } else {
                            AnalyticsTracker.track(AnalyticsEvent.Success_Subscription, StringPool.resolve("", ""), null);
                        }
                        return unit;
                    }
                }
                String tag = subscribeFragment.pageName;
                String planName = subscribeFragment.planName;
                String planType = subscribeFragment.planType;
                StringBuilder debugMsg = new StringBuilder();
                LogText.append("", "", planName, debugMsg);
                LogText.appendWithTag("", "", planType, tag, debugMsg);
                if (subscribeFragment.isIndiaUser) {
                    int promoStage = subscribeFragment.promoStage;
                    StringBuilder proUserMsg = new StringBuilder();
                    ProtoUtil.appendNumber(promoStage, "", "", proUserMsg);
                    AppLog.println(6, tag, proUserMsg.append(StringPool.resolve("", "")).toString());
                }
                if (StringsKt.contains(subscribeFragment.planName, StringPool.resolve("", ""), false)) {
                    AppLog.println(6, tag, StringPool.resolve("", ""));
                }
                if (subscribeFragment.fromSplash) {
                    AppLog.println(6, tag, StringPool.resolve("", ""));
                }
                if (subscribeFragment.isYearlyPlan) {
                    AppLog.println(6, tag, StringPool.resolve("", ""));
                    if (subscribeFragment.hasWeekSale) {
                        AdManager.instance.getClass();
                        int running = AdManager.count();
                        StringBuilder msg = new StringBuilder();
                        ProtoUtil.appendNumber(running, "", "", msg);
                        AppLog.println(6, tag, msg.append(StringPool.resolve("", "")).toString());
                    } else {
                        AppLog.println(6, tag, StringPool.resolve("", ""));
                    }
                } else {
                    AppLog.println(6, tag, StringPool.resolve("", ""));
                }
                return unit;
        }
    }
}
