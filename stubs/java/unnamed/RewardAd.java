/*
 * Stand-in for AdMob's rewarded ad (com.google.android.gms.ads.rewarded.RewardedAd, the static-load API the
 * app was built with; the served play-services-ads 19.0.1 predates it and needs Play services). A load
 * answers "no fill" unless a test made the unit fill (AdNetwork.fill). A shown ad grants its reward only when
 * a test's own call says the user earned it (earnReward), and closes when a test closes it (close).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class RewardAd {
    public static final int ERROR_CODE_NO_FILL = AdNetwork.ERROR_CODE_NO_FILL;
    /** The ad on screen, for a test to act on. */
    public static RewardAd showing;

    public final String adUnitId;
    public final CallbackHolder callbackHolder = new CallbackHolder();
    public RewardListener rewardListener;
    public boolean shown;

    public static final class CallbackHolder {
        public AdCallback listener;
    }

    public interface RewardListener {
        void onUserEarnedReward(String type, int amount);
    }

    public abstract static class LoadCallback {
        public abstract void onAdLoaded(RewardAd ad);

        public abstract void onAdFailedToLoad(int code, String message);
    }

    public RewardAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The context and the ad request are ignored, unlike AdMob, which sends the request; only
     * AdNetwork.fills for the unit id decides the outcome.
     */
    public static void load(Context context, String adUnitId, Object adRequest, LoadCallback callback) {
        AdNetwork.post(() -> {
            if (AdNetwork.fills(adUnitId)) {
                callback.onAdLoaded(new RewardAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(ERROR_CODE_NO_FILL, AdNetwork.NO_FILL_MESSAGE);
            }
        });
    }

    /**
     * The activity is never used and nothing is put on screen; the show callbacks fire at once,
     * where AdMob first opens its own full-screen ad activity.
     */
    public void show(Activity activity, RewardListener listener) {
        AdCallback callback = callbackHolder.listener;
        if (shown) {
            if (callback != null) {
                callback.onAdFailedToShowFullScreenContent("The ad has already been shown.");
            }
            return;
        }
        shown = true;
        rewardListener = listener;
        showing = this;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
    }

    /** A test's call: the user watched to the end and earned the reward. */
    public void earnReward(String type, int amount) {
        if (shown && rewardListener != null) {
            rewardListener.onUserEarnedReward(type, amount);
        }
    }

    /** A test's call: the user closed the ad. */
    public void close() {
        if (showing == this) {
            showing = null;
        }
        AdCallback callback = callbackHolder.listener;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
