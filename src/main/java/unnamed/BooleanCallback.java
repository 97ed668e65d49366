/*
 * Boolean callback bound to a SubscribeFragment, with behavior chosen by mode. Mode 0 forwards the
 * Boolean to the fragment's UI thread through a UiRunnable. Any other mode records a
 * subscription-success outcome. When the argument is false on a tablet it sends analytics events;
 * otherwise it writes priority-6 log lines that walk through the same conditions. Every path
 * returns Unit, because Function1 must produce a value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class BooleanCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 posts to the UI thread, and any other value runs the success
     * reporting.
     */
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
        // The cast expects a non-null Boolean; a different type throws ClassCastException and null
        // throws NullPointerException on unboxing.
        boolean isNewUser = ((Boolean) obj).booleanValue();
        switch (this.mode) {
            case 0:
                Set<String> set = SubscribeFragment.SOURCE_WHITELIST;
                // requireActivity throws when the fragment is not attached, so a detached fragment
                // skips the post and the value is dropped.
                if (subscribeFragment.isAdded()) {
                    subscribeFragment.requireActivity().runOnUiThread(new UiRunnable(subscribeFragment, isNewUser, 4));
                }
                return unit;
            default:
                // Analytics are sent only when the argument is false and the context reports a
                // tablet; every other case falls through to the logging block below.
                if (!isNewUser) {
                    Set<String> set2 = SubscribeFragment.SOURCE_WHITELIST;
                    Lazy lazy = DensityUtils.lazyInstance;
                    if (DensityUtils.isTablet(subscribeFragment.getContext())) {
                        ArrayList arrayList = AnalyticsTracker.events;
                        String str = subscribeFragment.source;
                        AnalyticsTracker.track(AnalyticsEvent.EnterPro_Success, str, null);
                        subscribeFragment.trackEntryEvent(StringDecoder.decode("", ""));
                        // The promo-stage event fires only when isIndiaUser is set, with the stage
                        // number placed before a decoded suffix.
                        if (subscribeFragment.isIndiaUser) {
                            AnalyticsTracker.track(AnalyticsEvent.EnterPro_Success, subscribeFragment.promoStage + StringDecoder.decode("", ""), null);
                        }
                        // Case-sensitive substring test on source, since ignoreCase is false.
                        if (StringsKt.contains(subscribeFragment.source, StringDecoder.decode("", ""), false)) {
                            subscribeFragment.trackEvent(AnalyticsEvent.IndiaEnterPro_Success);
                        }
                        AnalyticsTracker.track(AnalyticsEvent.ProMaterialSuccess, subscribeFragment.extraId, null);
                        if (subscribeFragment.fromSplash) {
                            AnalyticsTracker.track(AnalyticsEvent.First_Save, StringDecoder.decode("", ""), null);
                        }
                        // Yearly plans also send Success_YearUser. With a week sale its label
                        // starts with AdManager.count(), so a count of 3 gives "3" followed by the
                        // decoded suffix.
                        if (subscribeFragment.isYearlyPlan) {
                            AnalyticsTracker.track(AnalyticsEvent.Success_Subscription, StringDecoder.decode("", ""), null);
                            if (subscribeFragment.hasWeekSale) {
                                AdManager.INSTANCE.getClass();
                                AnalyticsTracker.track(AnalyticsEvent.Success_YearUser, AdManager.count() + StringDecoder.decode("", ""), null);
                            } else {
                                AnalyticsTracker.track(AnalyticsEvent.Success_YearUser, StringDecoder.decode("", ""), null);
                            }
                        } else {
                            AnalyticsTracker.track(AnalyticsEvent.Success_Subscription, StringDecoder.decode("", ""), null);
                        }
                        // Returning here keeps the analytics path and the logging path mutually
                        // exclusive.
                        return unit;
                    }
                }
                // Logging fallback: pageName is the tag, each analytics condition above is
                // mirrored, and every line is written at priority 6.
                String tag = subscribeFragment.pageName;
                String planName = subscribeFragment.source;
                String planType = subscribeFragment.extraId;
                StringBuilder debugMsg = new StringBuilder();
                ProtoUtil.appendDecoded("", "", planName, debugMsg);
                ProtoUtil.logDecoded("", "", planType, tag, debugMsg);
                if (subscribeFragment.isIndiaUser) {
                    int promoStage = subscribeFragment.promoStage;
                    StringBuilder proUserMsg = new StringBuilder();
                    ProtoUtil.appendInt(promoStage, "", "", proUserMsg);
                    AppLog.log(6, tag, proUserMsg.append(StringDecoder.decode("", "")).toString());
                }
                if (StringsKt.contains(subscribeFragment.source, StringDecoder.decode("", ""), false)) {
                    AppLog.log(6, tag, StringDecoder.decode("", ""));
                }
                if (subscribeFragment.fromSplash) {
                    AppLog.log(6, tag, StringDecoder.decode("", ""));
                }
                if (subscribeFragment.isYearlyPlan) {
                    AppLog.log(6, tag, StringDecoder.decode("", ""));
                    if (subscribeFragment.hasWeekSale) {
                        AdManager.INSTANCE.getClass();
                        // The count is read once and placed before the decoded suffix, the same
                        // label shape as the analytics branch.
                        int running = AdManager.count();
                        StringBuilder msg = new StringBuilder();
                        ProtoUtil.appendInt(running, "", "", msg);
                        AppLog.log(6, tag, msg.append(StringDecoder.decode("", "")).toString());
                    } else {
                        AppLog.log(6, tag, StringDecoder.decode("", ""));
                    }
                } else {
                    AppLog.log(6, tag, StringDecoder.decode("", ""));
                }
                return unit;
        }
    }
}
