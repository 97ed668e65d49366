/*
 * Background task that queries each install-referrer content provider in PROVIDERS order under the
 * app id held in MetaReferrer.pendingReferrer. The first provider whose first row has a non-empty
 * install_referrer wins: its campaign is read from the referrer's JSON, both are saved through
 * MetaReferrer.saveMetaReferrer, and the search stops. Providers that are absent, empty or
 * throwing are skipped, most of them with a log line, so a later provider is only asked when the
 * earlier ones gave nothing.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Asks the Meta apps (Facebook, Instagram, Facebook Lite) for the Meta install referrer of this app, by
 * the Meta app id in MetaReferrer.pendingReferrer, and keeps the first one found with its campaign.
 */
public final class CampaignFetcher implements Runnable {
    public static final String[] PROVIDERS = {
            "com.facebook.katana.provider.InstallReferrerProvider",
            "com.instagram.contentprovider.InstallReferrerProvider",
            "com.facebook.lite.provider.InstallReferrerProvider"};
    public final Context context;
    public final int kind;

    public CampaignFetcher(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        String appId = MetaReferrer.pendingReferrer;
        // Without an app id there is nothing to query, so no provider is contacted.
        if (appId == null || appId.length() == 0) {
            return;
        }
        for (String authority : PROVIDERS) {
            Uri uri = Uri.parse("content://" + authority + "/" + appId);
            // try-with-resources closes the cursor on every path, including continue and return;
            // query gives null when no such provider is installed.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{"install_referrer", "is_ct", "actual_timestamp"}, null, null, null)) {
                if (cursor == null || !cursor.moveToFirst()) {
                    continue;
                }
                int column = cursor.getColumnIndex("install_referrer");
                // getColumnIndex gives -1 when the column is absent, which is treated like an
                // empty referrer.
                String referrer = column < 0 ? null : cursor.getString(column);
                if (referrer == null || referrer.length() == 0) {
                    continue;
                }
                String campaign = "";
                try {
                    // A referrer that is not JSON is still saved, with an empty campaign, and JSON
                    // without utm_campaign also yields "".
                    campaign = new JSONObject(referrer).optString("utm_campaign", "");
                } catch (Exception e) {
                    FCMHelper.log(5, "ReferrerHelper", "meta referrer is not JSON");
                }
                MetaReferrer.saveMetaReferrer(context, referrer, campaign);
                FCMHelper.log(3, "ReferrerHelper", "meta referrer from " + authority);
                return;
            } catch (Exception e) {
                FCMHelper.log(5, "ReferrerHelper", "meta referrer query failed: " + e);
            }
        }
    }
}
