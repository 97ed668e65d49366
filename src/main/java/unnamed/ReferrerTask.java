/*
 * Reads the current referrer on an OK setup. It saves it only when it is non-empty and differs
 * from MetaReferrer.referrer. It then reports MetaReferrer's stored values, even when the service
 * was unavailable or the read failed. The connection is ended last.
 */
package unnamed;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Later starts, with a stored referrer: the referrer is read again (it may have been replaced by a newer
 * install's) and the attribution is reported; without the Play service the stored one is reported.
 */
public final class ReferrerTask implements InstallReferrerStateListener {
    public final ReferrerClient client;
    public final ReferrerReporter reporter;
    /**
     * Kept as given; the callbacks never read it.
     */
    public final String metaAppId;
    public final Context context;

    public ReferrerTask(ReferrerClient client, ReferrerReporter reporter, String metaAppId, Context context) {
        this.client = client;
        this.reporter = reporter;
        this.metaAppId = metaAppId;
        this.context = context;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = ((android.os.Bundle) client.getResponse().bundle).getString("install_referrer");
                // Blank values and repeats never rewrite what is stored. Stored "a": read "a" or
                // "" means no save, read "b" is saved.
                if (referrer != null && referrer.length() > 0 && !referrer.equals(MetaReferrer.referrer)) {
                    MetaReferrer.saveReferrer(context, referrer);
                }
            } catch (Exception e) {
                FCMHelper.log(6, "ReferrerHelper", "read referrer failed: " + e);
            }
        }
        // Outside the OK check and after the try, so one report goes out on every setup result,
        // failures included.
        reporter.report(context, MetaReferrer.referrer, MetaReferrer.metaReferrer);
        try {
            // Failures while ending are printed and swallowed, so the callback never throws.
            client.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        FCMHelper.log(4, "ReferrerHelper", "referrer service disconnected");
    }
}
