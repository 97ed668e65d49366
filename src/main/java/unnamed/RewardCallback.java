/*
 * A reward listener switched on kind, where only kind 26 does anything and target must then be a
 * VideoUnlockFragment.
 */
package unnamed;

/**
 * Reward listeners of rewarded ads; kind 26: the unlock page's. The user watched the ad to its reward: the page's item
 * is unlocked and the page closes once it is back on screen (when the ad closes).
 */
public final class RewardCallback implements RewardAd.RewardListener {
    public final int kind;
    public final Object target;

    public RewardCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onUserEarnedReward(String type, int amount) {
        // Other kinds return at once, so target is never cast for them.
        if (this.kind != 26) {
            return;
        }
        VideoUnlockFragment fragment = (VideoUnlockFragment) this.target;
        AppLog.log(fragment.tag, StringDecoder.decode("", ""));
        VideoUnlockFragment.saveUnlockedItem(fragment);
        // The pending flag is cleared and finishOnResume is set, so the page closes later rather
        // than from inside this callback.
        fragment.isUnlockPending = false;
        fragment.finishOnResume = true;
        fragment.trackEvent(StringDecoder.decode("", ""));
    }
}
