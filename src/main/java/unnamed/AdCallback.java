/*
 * Forwards the ad's full-screen events to the loader's current listener. Each event reads the
 * listener again, so a slot set later gets later events, and a null listener silences them.
 */
package unnamed;

import android.content.Context;

/**
 * Full-screen callback of a loaded ad: reports showing, impression and closing to the loader's slot.
 * The shown ad is used up, so it is dropped when it closes or can't be shown.
 */
public final class AdCallback {
    public final RewardedAdManager loader;
    public final Context context;

    public AdCallback(RewardedAdManager loader, Context context) {
        this.loader = loader;
        this.context = context;
    }

    public final void onAdShowedFullScreenContent() {
        BaseSlot slot = (BaseSlot) loader.listener;
        if (slot != null) {
            slot.onAdShowed(true);
        }
    }

    public final void onAdFailedToShowFullScreenContent(String message) {
        // The ad is dropped before the slot is told, so a slot that reacts by loading again finds
        // no leftover ad.
        loader.destroyAd();
        BaseSlot slot = (BaseSlot) loader.listener;
        if (slot != null) {
            slot.onAdShowed(false);
        }
    }

    public final void onAdImpression() {
        BaseSlot slot = (BaseSlot) loader.listener;
        if (slot != null) {
            slot.onAdImpression();
        }
    }

    public final void onAdDismissedFullScreenContent() {
        loader.destroyAd();
        BaseSlot slot = (BaseSlot) loader.listener;
        if (slot != null) {
            slot.onAdClose();
        }
    }
}
