/*
 * onAdLoaded and onAdFailedToLoad both clear manager.loading, then tell the manager's listener,
 * cast to BaseSlot. A loaded ad is stored on the manager with a new AdCallback attached to it. A
 * failed load may post the shared retryTask again, counting down its attemptsLeft.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Result of a rewarded ad load: a loaded ad is kept by the manager and gets its full-screen callback;
 * a failure is reported to the slot and, unless there was simply no ad to fill, retried once later.
 */
public final class RewardLoadCallback extends RewardAd.LoadCallback {
    public static final long RETRY_DELAY_MS = 5000L;
    public final RewardedAdManager manager;
    public final Context context;
    public final AdRetryTask retryTask;

    public RewardLoadCallback(RewardedAdManager manager, Context context, AdRetryTask retryTask) {
        this.manager = manager;
        this.context = context;
        this.retryTask = retryTask;
    }

    @Override
    public final void onAdLoaded(RewardAd ad) {
        // loading is cleared on both outcomes, so a new load can start.
        manager.loading = false;
        manager.rewardAd = ad;
        // A new AdCallback is made for each loaded ad, and the manager and the ad share it.
        manager.callback = new AdCallback(manager, context);
        ad.callbackHolder.listener = manager.callback;
        // A null listener is skipped; any other type fails the cast.
        BaseSlot slot = (BaseSlot) manager.listener;
        if (slot != null) {
            slot.onAdLoaded(context);
        }
    }

    @Override
    public final void onAdFailedToLoad(int code, String message) {
        manager.loading = false;
        BaseSlot slot = (BaseSlot) manager.listener;
        if (slot != null) {
            slot.onAdLoadFailed(message);
        }
        // No-fill is never retried, and other codes retry only while attemptsLeft is above 0. With
        // 1 left, one retry is posted 5 s later and the count drops to 0.
        if (code != RewardAd.ERROR_CODE_NO_FILL && retryTask.attemptsLeft > 0) {
            retryTask.attemptsLeft--;
            // It is posted on the main looper, whatever thread delivers the failure.
            new Handler(Looper.getMainLooper()).postDelayed(retryTask, RETRY_DELAY_MS);
        }
    }
}
