/*
 * Keeps attribution values in static fields, mirrored into private SharedPreferences under fixed
 * keys. Each save method normalises null to "", writes its values with apply, and then passes both
 * current referrers to AttributionStore. restore reads back only the campaign; the other fields
 * keep their defaults until a save sets them.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The stored install attribution: the Play referrer (fl_referrer), whether it came from an ad (bu_flag:
 * 1 ad, 0 organic, -1 not read yet) and the Meta install referrer and campaign (fl_meta_referrer,
 * fl_meta_campaign). pendingReferrer is the Meta app id the Meta referrer is asked for; none is set here.
 */
public final class MetaReferrer {
    public static final String PREFS_NAME = "referrer_prefs";
    /**
     * Created on first access; ReferrerReporter is not built until something reads it.
     */
    public static final Lazy analytics = LazyKt.lazy(ReferrerReporter::new);
    public static String pendingReferrer = "";
    /**
     * Stays -1 until saveReferrer runs in this process; restore never reloads it.
     */
    public static int buFlag = -1;
    public static String referrer = "";
    public static String metaReferrer = "";
    public static String campaign = "";

    /**
     * All keys below share this one private preferences file.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void restore(Context context) {
        String stored = prefs(context).getString("fl_meta_campaign", "");
        campaign = stored == null ? "" : stored;
    }

    /** Keeps a newly read Play referrer and whether it came from an ad. */
    public static void saveReferrer(Context context, String value) {
        referrer = value == null ? "" : value;
        // Only the source "AD" gives 1; any other source, including for an empty referrer, gives
        // 0. The current metaReferrer is passed in, so its value at this moment can change the
        // result.
        buFlag = "AD".equals(ReferrerReporter.sourceOf(referrer, metaReferrer)) ? 1 : 0;
        // apply writes in the background; the static fields already hold the new values for
        // readers in this process.
        prefs(context).edit().putString("fl_referrer", referrer).putInt("bu_flag", buFlag).apply();
        AttributionStore.update(referrer, metaReferrer);
    }

    /** Keeps a newly read Meta referrer and campaign. */
    public static void saveMetaReferrer(Context context, String value, String campaignName) {
        // Both values go to "" when null, so the stored strings are never null.
        metaReferrer = value == null ? "" : value;
        campaign = campaignName == null ? "" : campaignName;
        prefs(context).edit().putString("fl_meta_referrer", metaReferrer).putString("fl_meta_campaign", campaign).apply();
        AttributionStore.update(referrer, metaReferrer);
    }
}
