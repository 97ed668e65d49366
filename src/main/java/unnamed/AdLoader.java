/*
 * Two collections under the loader's lock track each ad id: loadingIds holds the ids with a
 * request in flight, and loadedAds holds the ads waiting to be shown. load removes duplicate
 * requests by id, checks consent outside the lock and reports back through the slot. show takes
 * the ad out of the map, so each loaded ad is shown at most once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app's loader of full-screen ads (app-open and interstitial), one per ad id: it loads an ad for a
 * slot, keeps it until it is shown and tells the slot each step. Ads start once the user's consent allows
 * it: collecting {@link #flow} marks the loader started.
 */
public final class AdLoader {
    public static final String TAG = "AdLoader";
    public static final AdLoader INSTANCE = new AdLoader();

    public final HashMap<String, FullScreenAd> loadedAds = new HashMap<>();
    public final HashSet<String> loadingIds = new HashSet<>();
    /**
     * Set once by start and never cleared.
     */
    public boolean started;
    /**
     * asFlow runs the lambda on each collection and emits its Unit, so building the flow starts
     * nothing; collecting it does.
     */
    public final Flow flow = FlowKt.asFlow((Function0<Unit>) () -> {
        start();
        return Unit.INSTANCE;
    });

    public final synchronized void start() {
        if (!started) {
            started = true;
            Log.d(TAG, "ads started");
        }
    }

    public final synchronized boolean isLoaded(String adId) {
        return loadedAds.containsKey(adId);
    }

    public final void load(Context context, String adId, BaseSlot slot) {
        Context appContext = context.getApplicationContext();
        synchronized (this) {
            // An ad that is already waiting answers the new slot at once, without a new request.
            if (loadedAds.containsKey(adId)) {
                slot.onAdLoaded(appContext);
                return;
            }
            // add returns false when a request for this id is already running, and that second
            // caller then hears nothing.
            if (!loadingIds.add(adId)) {
                return;
            }
        }
        // Consent is read outside the lock. When it is refused, the id is freed so a later call
        // can try again.
        if (!ConsentUtils.isConsentGiven(appContext, false)) {
            synchronized (this) {
                loadingIds.remove(adId);
            }
            slot.onFailed(adId);
            return;
        }
        slot.onRequest(appContext);
        FullScreenAd.load(appContext, adId, new FullScreenAd.LoadCallback() {
            @Override
            public void onAdLoaded(FullScreenAd ad) {
                // Locks on the outer loader, because this inside the callback is the anonymous
                // class.
                synchronized (AdLoader.this) {
                    loadingIds.remove(adId);
                    loadedAds.put(adId, ad);
                }
                slot.onAdLoaded(appContext);
            }

            @Override
            public void onAdFailedToLoad(int code, String message) {
                synchronized (AdLoader.this) {
                    loadingIds.remove(adId);
                }
                Log.d(TAG, adId + " onAdFailedToLoad errorCode " + code + " " + message);
                slot.onAdLoadFailed(adId);
            }
        });
    }

    /** Shows the loaded ad of this id; without one the slot hears that nothing showed and it closed. */
    public final void show(Activity activity, String adId, BaseSlot slot) {
        FullScreenAd ad;
        synchronized (this) {
            // remove rather than get: the ad is taken out once, so two show calls can never
            // display the same ad.
            ad = loadedAds.remove(adId);
        }
        if (ad == null) {
            // With no ad, the slot gets a failed show and then a close, ending the same way as
            // after a real ad.
            slot.onAdShowed(false);
            slot.onAdClose();
            return;
        }
        ad.show(activity, new FullScreenAd.Listener() {
            @Override
            public void onAdShowed(boolean success) {
                slot.onAdShowed(success);
                // A failed show is followed by a close here, so the slot ends with onAdClose in
                // that case too.
                if (!success) {
                    slot.onAdClose();
                }
            }

            @Override
            public void onAdImpression() {
                slot.onAdImpression();
            }

            @Override
            public void onAdClosed() {
                slot.onAdClose();
            }
        });
    }
}
