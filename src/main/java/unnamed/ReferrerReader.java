/*
 * On an OK setup, reads the referrer, saves it with MetaReferrer.saveReferrer, then has the
 * ReferrerReporter from MetaReferrer.analytics report MetaReferrer's stored fields. Any other code
 * is only logged, and nothing is reported then, unlike ReferrerTask. The private endConnection
 * runs once setup has finished, on every path.
 */
package unnamed;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * First read of the Play install referrer: stores it with its ad flag and reports it. Without the Play
 * service (or on any error) nothing is stored, so the next start tries again.
 */
public final class ReferrerReader implements InstallReferrerStateListener {
    public final ReferrerClient client;
    /**
     * Kept as given; the callbacks never read it.
     */
    public final int kind;
    public final Context context;

    public ReferrerReader(ReferrerClient client, int kind, Context context) {
        this.client = client;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = ((android.os.Bundle) client.getResponse().bundle).getString("install_referrer");
                // The report that follows is passed MetaReferrer's static referrer and
                // metaReferrer fields, not this local value, so it comes after the save.
                MetaReferrer.saveReferrer(context, referrer);
                ((ReferrerReporter) MetaReferrer.analytics.getValue()).report(context, MetaReferrer.referrer, MetaReferrer.metaReferrer);
            } catch (Exception e) {
                // A failure while reading, saving or reporting ends up here; nothing is retried in
                // this call.
                FCMHelper.log(6, "ReferrerHelper", "read referrer failed: " + e);
            }
        } else {
            FCMHelper.log(4, "ReferrerHelper", "referrer service not available: " + responseCode);
        }
        // Runs on every path, after the OK branch's work is done.
        endConnection();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        FCMHelper.log(4, "ReferrerHelper", "referrer service disconnected");
    }

    /**
     * Prints and swallows any exception, so the setup callback cannot throw from here.
     */
    private void endConnection() {
        try {
            client.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
