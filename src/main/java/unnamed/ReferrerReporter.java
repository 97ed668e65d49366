/*
 * Turns a Play referrer and a Meta referrer into one attribution label and sends it to Firebase
 * Analytics. sourceOf is static and touches no Android API. report needs a Context for
 * FirebaseAnalytics.getInstance.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports where the install came from: an ad ("AD", the Play referrer carries a click id, or the install
 * came through Meta) or not ("organic"), as the user property install_referrer and the event
 * InstallReferrer.
 */
public final class ReferrerReporter {

    /**
     * Meta comes first: any non-empty metaReferrer gives "AD", whatever the Play referrer.
     * Otherwise it is a plain substring test: "utm_source=x&gclid=abc" gives "AD",
     * "utm_source=google-play" or null gives "organic".
     */
    public static String sourceOf(String referrer, String metaReferrer) {
        if (metaReferrer != null && metaReferrer.length() > 0) {
            return "AD";
        }
        return referrer != null && referrer.contains("gclid") ? "AD" : "organic";
    }

    public final void report(Context context, String referrer, String metaReferrer) {
        String source = sourceOf(referrer, metaReferrer);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.setUserProperty("install_referrer", source);
        // The same non-empty test as sourceOf, so cus_user_type is set only when the label came
        // from Meta.
        if (metaReferrer != null && metaReferrer.length() > 0) {
            analytics.setUserProperty("cus_user_type", "meta");
        }
        Bundle bundle = new Bundle();
        // The label goes into both the standard CONTENT_TYPE param and a custom "Content" param.
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, source);
        bundle.putString("Content", source);
        analytics.logEvent("InstallReferrer", bundle);
        FCMHelper.log(3, "ReferrerHelper", "report referrer source = " + source);
    }
}
