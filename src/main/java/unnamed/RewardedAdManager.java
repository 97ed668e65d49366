/*
 * Loads at most one rewarded ad at a time through RewardAd.load, tracking the held ad and the
 * inherited loading flag. loadAd does nothing while a load is pending or an ad is held, and defers
 * to onBlocked when isBlocked is true. It tells the listener slot about each request and each
 * failure. destroyAd detaches the ad's callback listener and clears both the ad and the flag, so a
 * new load can start.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class RewardedAdManager extends AdLoaderBase {
    public final ValueHolder adUnitHolder;
    public RewardAd rewardAd;
    public AdCallback callback;

    public RewardedAdManager(ValueHolder responseHolder) {
        super();
        adUnitHolder = responseHolder;
    }

    @Override
    public final String getAdUnitId(Context context) {
        String str = (String) adUnitHolder.value;
        // Throws NullPointerException when the holder holds no ad unit id.
        str.getClass();
        return str;
    }

    @Override
    public final String getAdType() {
        return "RewardAd";
    }

    public final void destroyAd() {
        RewardAd currentAd = this.rewardAd;
        if (currentAd != null) {
            currentAd.callbackHolder.listener = null;
            this.rewardAd = null;
        }
        // The flag is cleared even when no ad is held, which lets loadAd start again.
        loading = false;
    }

    public final void loadAd(Context context, boolean z) {
        context.getClass();
        if (loading) {
            return;
        }
        if (this.rewardAd != null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        if (isBlocked(applicationContext)) {
            onBlocked(applicationContext);
            return;
        }
        AdRequest.Builder options = new AdRequest.Builder();



        // The retry task and the load callback both get the application context, not the caller's
        // context.
        AdRetryTask retryTask = new AdRetryTask(this, applicationContext, 1);

        RewardLoadCallback loadCallback = new RewardLoadCallback(this, applicationContext, retryTask);
        boolean z2 = false;
        try {
            BaseSlot slot = (BaseSlot) this.listener;
            if (slot != null) {
                slot.onRequest(applicationContext);
            }

            // z chooses whether RewardAd.load receives the application context or the context that
            // was passed in.
            Context context4 = z ? applicationContext : context;
            String str = (String) adUnitHolder.value;
            str.getClass();
            RewardAd.load(context4, str, options.build(), loadCallback);
            z2 = true;
        } catch (Exception e) {
            BaseSlot slot2 = (BaseSlot) this.listener;
            if (slot2 != null) {
                slot2.onFailed(e.getMessage());
            }
            e.printStackTrace();
        }
        // loading becomes true only when RewardAd.load returned without throwing. After an
        // exception it stays false, so a later call can try again.
        loading = z2;
    }
}
