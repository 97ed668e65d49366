/*
 * Keeps one shared rewarded-ad loader and sends its events to whichever page waits at the moment.
 * loadRewardAd builds the loader on first use and gives it a RewardSlot. The slot reads
 * adShownListener afresh for every load, show and close event, so a page set or cleared later is
 * respected. showRewardAd gives the loaded ad a reward callback that reads rewardListener only
 * when the reward arrives. Both listeners are static, so only one page can wait at a time, and a
 * page must clear them when it closes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * The app's rewarded-video ad (the unlock page's ad): one RewardedAdManager for the reward unit, made on the first
 * load. The page waiting for it sets {@link #adShownListener} (told of loads, showing and closing) and
 * {@link #rewardListener} (told when the user earned the reward) and clears them when it closes.
 */
public final class AdManager2 {
    /** The page waiting for the rewarded ad; null when none. */
    public static BaseSlot adShownListener;
    /** Told when the shown ad grants its reward; null when no page waits. */
    public static RewardAd.RewardListener rewardListener;
    /** The rewarded ad's loader; null before the first load. */
    public static RewardedAdManager rewardedAdHelper;

    private AdManager2() {
    }

    /** Loads a rewarded ad unless one is loaded or loading. */
    public static void loadRewardAd(Context context) {
        RewardedAdManager manager = rewardedAdHelper;
        // The loader and its slot are built once and reused, so later calls only ask for another
        // load.
        if (manager == null) {
            ValueHolder adUnit = new ValueHolder();
            adUnit.value = StringDecoder.decode("", "");
            manager = new RewardedAdManager(adUnit);
            manager.listener = new RewardSlot();
            rewardedAdHelper = manager;
        }
        // false marks a load started here; AdRetryTask passes true for its retry.
        manager.loadAd(context, false);
    }

    /** Shows the loaded rewarded ad; its reward goes to the waiting page's {@link #rewardListener}. */
    public static void showRewardAd(Activity activity) {
        RewardedAdManager manager = rewardedAdHelper;
        RewardAd ad = manager != null ? manager.rewardAd : null;
        // With no loader or no ready ad, the waiting page is told the show failed
        // (onAdShowed(false)), which ends its wait instead of leaving it hanging.
        if (ad == null) {
            BaseSlot slot = adShownListener;
            if (slot != null) {
                slot.onAdShowed(false);
            }
            return;
        }
        // The callback reads rewardListener when the reward arrives, not when show is called, so a
        // page that cleared it in the meantime gets nothing.
        ad.show(activity, (type, amount) -> {
            RewardAd.RewardListener listener = rewardListener;
            if (listener != null) {
                listener.onUserEarnedReward(type, amount);
            }
        });
    }

    /** The loader's slot: passes each event on to the waiting page. */
    static final class RewardSlot extends BaseSlot {
        RewardSlot() {
            super(0);
        }

        @Override
        public void onAdLoaded(Context context) {
            // Each forwarder copies the static field into a local first, so the null check and the
            // call see the same page.
            BaseSlot slot = adShownListener;
            if (slot != null) {
                slot.onAdLoaded(context);
            }
        }

        @Override
        public void onAdLoadFailed(String message) {
            BaseSlot slot = adShownListener;
            if (slot != null) {
                slot.onAdLoadFailed(message);
            }
        }

        @Override
        public void onAdShowed(boolean success) {
            BaseSlot slot = adShownListener;
            if (slot != null) {
                slot.onAdShowed(success);
            }
        }

        @Override
        public void onAdClose() {
            BaseSlot slot = adShownListener;
            if (slot != null) {
                slot.onAdClose();
            }
        }
    }
}
