package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * The purchase-token check after a purchase on the retention offer (Dispatcher2 case 14's role, as
 * its own class): a confirmed token (false) is counted as a Pro success in analytics; otherwise the
 * outcome is only logged.
 */
public final class RetainTokenCallback implements Function1<Object, Unit> {
    public final SubscribeRetainFragment fragment;

    public RetainTokenCallback(SubscribeRetainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object it) {
        if (!((Boolean) it)) {
            if (DensityUtils.isTablet(fragment.getContext())) {
                AnalyticsTracker.track(AnalyticsEvent.EnterPro_Success, fragment.source, null);
                if (StringsKt.contains(fragment.source, StringDecoder.decode("", ""), true)) {
                    fragment.trackEvent(AnalyticsEvent.IndiaEnterPro_Success);
                }
                AnalyticsTracker.track(AnalyticsEvent.ProMaterialSuccess, fragment.extraId, null);
                AnalyticsTracker.track(AnalyticsEvent.Success_Subscription, StringDecoder.decode("", ""), null);
                int selectedId = fragment.selectedPlanIndex;
                if (selectedId > 0) {
                    AnalyticsTracker.track(AnalyticsEvent.Success_YearUser, selectedId + StringDecoder.decode("", ""), null);
                    return Unit.INSTANCE;
                }
                AnalyticsTracker.track(AnalyticsEvent.Success_YearUser, StringDecoder.decode("", ""), null);
                return Unit.INSTANCE;
            }
        }
        String tag = fragment.pageTag;
        StringBuilder sb = new StringBuilder();
        Formatter.appendField("DWUXdBJwHHIZaFhzVDpnUwNjLmVGcxggdm4gZSBQSm8mUxFjUWUacy8=", "pgeV3TR8", fragment.source, sb);
        Formatter.appendFields("VSA0cl1NCHQfclBhXVMyYxVlPnMv", "bnU3EInO", fragment.extraId, tag, sb);
        if (StringsKt.contains(fragment.source, StringDecoder.decode("", ""), true)) {
            AppLog.log(6, tag, StringDecoder.decode("", ""));
        }
        AppLog.log(6, tag, StringDecoder.decode("", ""));
        return Unit.INSTANCE;
    }
}
