/*
 * Callback of one referrer connection. A non-zero setup result or a lost service hands the
 * RequestMode to sendInstallReferrer. A successful setup reads the referrer once, stores that it
 * was reported, sets a user property and logs an event, then cancels the RequestMode's scope and
 * ends the client connection. The RequestMode carries the context in target, the client in
 * secondary and the scope in holder.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The install-referrer check App starts on a first run (kind 14, payload = the RequestMode holding the context,
 * the InstallReferrerClient, the retry scope and whether a retry is left): reports whether the install came from
 * an ad click (gclid) or was organic, then closes the connection and its scope. Its two methods were
 * StorageObjectMetadata's install-referrer role, moved here verbatim.
 */
public final class InstallReferrerCheck implements InstallReferrerStateListener {
    public final int kind;
    public Object payload;

    public InstallReferrerCheck(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        RequestMode manager = (RequestMode) this.payload;
        InstallReferrerClient client = (InstallReferrerClient) manager.secondary;
        // On a failed setup the connection is neither read nor ended here; sendInstallReferrer
        // decides what follows.
        if (responseCode != 0) {
            RequestMode.sendInstallReferrer(manager);
            return;
        }
        Context context = (Context) manager.target;
        // A client that is not ready skips the reading, but the scope is still cancelled and the
        // connection ended below.
        if (client.isReady()) {
            manager.ready = false;
            try {
                String string = client.getInstallReferrer().getInstallReferrer();
                // An empty or null referrer reports nothing and leaves the reported preference
                // unset.
                if (string != null && string.length() != 0) {
                    AdManager adManager = AdManager.INSTANCE;
                    BooleanPref reportedPref = (BooleanPref) BillingManager.referrerReported.getValue();
                    Boolean reported = Boolean.TRUE;
                    adManager.getClass();
                    AdManager.put(reportedPref, reported);
                    // Case-sensitive search: a referrer containing gclid=abc reports AD, and one
                    // without it, such as utm_medium=organic, reports organic.
                    String source = StringsKt.contains(string, "gclid", false) ? "AD" : "organic";
                    FirebaseAnalytics.getInstance(context).setUserProperty("install_referrer2", source);
                    Bundle bundle = new Bundle();
                    bundle.putString("content_type", source);
                    bundle.putString("Content", source);
                    Clock2.logEvent(context, "InstallReferrer2", bundle, true);
                }
            } catch (Exception e) {
                // A failure while reading or reporting is only printed; the cleanup below still
                // runs.
                e.printStackTrace();
            }
        }
        CoroutineScopeKt.cancel((CoroutineScope) manager.holder, null);
        try {
            client.endConnection();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
        RequestMode.sendInstallReferrer((RequestMode) this.payload);
    }
}
