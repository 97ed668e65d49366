/*
 * Acts on rewarded-ad events only for kind 2, where target is a VideoUnlockFragment; every other
 * kind ignores every event. It works through the fragment's isUnlockPending, isAdShowing and
 * finishOnResume flags and its handler, whose MSG_TIMEOUT and MSG_STOP messages drive the wait.
 */
package unnamed;

import android.content.Context;

/**
 * A page's listener of the rewarded ad (AdManager2.adShownListener); kind 2: the unlock page's. A loaded ad is shown
 * at once while the page waits for it and is on screen; an ad that can't be shown ends the wait; when the ad closes
 * the page closes if the reward was earned, else it stops waiting.
 */
public final class AdShownCallback extends BaseSlot {
    public final Object target;

    public AdShownCallback(int kind, Object target) {
        super(kind);
        this.target = target;
    }

    @Override
    public final void onAdLoaded(Context context) {
        if (kind != 2) {
            return;
        }
        VideoUnlockFragment fragment = (VideoUnlockFragment) this.target;
        // The ad is shown only while the page still waits, no ad is already up and the fragment is
        // resumed; otherwise this load event does nothing.
        if (!fragment.isUnlockPending || fragment.isAdShowing || !fragment.isResumed()) {
            return;
        }
        // Drops the queued MSG_TIMEOUT so it cannot fire while the ad is on screen.
        fragment.getHandler().removeMessages(UnlockHandler.MSG_TIMEOUT);
        // Set before the show, so a second load event is stopped by the isAdShowing check above.
        fragment.isAdShowing = true;
        fragment.trackEvent(StringDecoder.decode("", ""));
        AdManager2.showRewardAd(fragment.getHostActivity());
    }

    @Override
    public final void onAdShowed(boolean success) {
        // A successful show needs nothing here; the close event handles the rest.
        if (kind != 2 || success) {
            return;
        }
        VideoUnlockFragment fragment = (VideoUnlockFragment) this.target;
        fragment.isAdShowing = false;
        // Every queued message is removed first, so only MSG_STOP is left to run.
        fragment.getHandler().removeCallbacksAndMessages(null);
        fragment.getHandler().sendEmptyMessage(UnlockHandler.MSG_STOP);
    }

    @Override
    public final void onAdClose() {
        if (kind != 2) {
            return;
        }
        VideoUnlockFragment fragment = (VideoUnlockFragment) this.target;
        fragment.isAdShowing = false;
        if (fragment.finishOnResume) {
            // Each static is cleared only while it still points at this page, so a newer page's
            // listener is never wiped.
            if (AdManager2.adShownListener == this) {
                AdManager2.adShownListener = null;
            }
            if (AdManager2.rewardListener == fragment.rewardListener) {
                AdManager2.rewardListener = null;
            }
            // closeFragment runs only while the fragment is resumed.
            if (fragment.isResumed()) {
                fragment.closeFragment();
            }
            return;
        }
        fragment.getHandler().removeCallbacksAndMessages(null);
        fragment.getHandler().sendEmptyMessage(UnlockHandler.MSG_STOP);
    }
}
