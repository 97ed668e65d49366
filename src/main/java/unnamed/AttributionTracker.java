/*
 * Works out the source code fresh on each call from the referrers held in memory, falling back to
 * the copies stored in preferences.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the install came from, as the purchase upload (TypeAdapter.buildPurchasePayload) reports it, read from the
 * referrers MetaReferrer keeps: 3 when a Meta install referrer is stored, 1 when the Play referrer came from a
 * Google ad click (gclid), else 0 (organic). The payload also names 2 (pre-installed) and 4 (AppLovin); nothing the
 * app stores tells those apart, so they are not returned.
 */
public final class AttributionTracker {
    private AttributionTracker() {
    }

    public static int sourceType() {
        String referrer = MetaReferrer.referrer;
        String metaReferrer = MetaReferrer.metaReferrer;
        Context context = AppContextProvider.getContext();
        // The fallback is used only when both values in memory are empty and a context exists;
        // with no context, empty values give 0.
        if (context != null && (referrer == null || referrer.isEmpty()) && (metaReferrer == null || metaReferrer.isEmpty())) {
            // Not read in this process yet: the values stored at the last read.
            SharedPreferences prefs = MetaReferrer.prefs(context);
            referrer = prefs.getString("fl_referrer", "");
            metaReferrer = prefs.getString("fl_meta_referrer", "");
        }
        // A Meta referrer wins even when the Play referrer also carries a Google ad click.
        if (metaReferrer != null && !metaReferrer.isEmpty()) {
            return 3;
        }
        // Only the exact result "AD" from ReferrerReporter.sourceOf maps to 1; any other result,
        // including null, gives 0.
        return "AD".equals(ReferrerReporter.sourceOf(referrer, null)) ? 1 : 0;
    }
}
