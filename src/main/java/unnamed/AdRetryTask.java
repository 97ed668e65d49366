/*
 * A Runnable that runs one more load of the given loader with the context it was created with.
 */
package unnamed;

import android.content.Context;

/** Loads the loader's ad again; posted once after a failed load that may succeed later. */
public final class AdRetryTask implements Runnable {
    public final RewardedAdManager manager;
    public final Context context;
    public int attemptsLeft;

    public AdRetryTask(RewardedAdManager manager, Context context, int attempts) {
        this.manager = manager;
        this.context = context;
        this.attemptsLeft = attempts;
    }

    @Override
    public final void run() {
        // true marks this load as a retry, where AdManager2's own load passes false.
        manager.loadAd(context, true);
    }
}
