/*
 * Handles one connect call's setup result. On OK it reads the referrer through
 * ReferrerClient.getResponse, stores it with MetaReferrer.saveReferrer and then sets the
 * AdConfig.referrerFetched flag. Any other response code is only logged. Either way the connection
 * is ended afterwards, so an instance serves a single connection.
 */
package unnamed;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * The first open's fetch of the Play install referrer (kind 22): keeps it with its ad flag and marks it
 * fetched, so later opens skip this. Without the Play service nothing is marked and the next first-open
 * check tries again.
 */
public final class ReferrerFetchListener implements InstallReferrerStateListener {
    /**
     * Stored as given; neither callback reads it.
     */
    public final int kind;
    public final ReferrerClient client;

    public ReferrerFetchListener(int kind, ReferrerClient client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                // The key is the one getResponse writes; a missing referrer gives null, which goes
                // to saveReferrer unchanged.
                String referrer = ((android.os.Bundle) client.getResponse().bundle).getString("install_referrer");
                FCMHelper.log(3, "ReferrerHelper", "referrer = " + referrer);
                MetaReferrer.saveReferrer(client.context, referrer);
                // Reached only after saveReferrer returned, so if the read or the save throws, the
                // flag stays unset.
                AdManager.put((BooleanPref) AdConfig.referrerFetched.getValue(), true);
            } catch (Exception e) {
                FCMHelper.log(6, "ReferrerHelper", "fetch referrer failed: " + e);
            }
        } else {
            FCMHelper.log(4, "ReferrerHelper", "fetch referrer: service not available " + responseCode);
        }
        // Runs on the OK and the failure path alike; an exception while ending is printed and
        // swallowed, so the callback never throws.
        try {
            client.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        // Only logged: no reconnect is started here.
        FCMHelper.log(4, "ReferrerHelper", "referrer service disconnected");
    }
}
