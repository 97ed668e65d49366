/*
 * Abstract ad-slot listener with a fixed kind number. Every event method is empty except two entry
 * points that forward into them.
 */
package unnamed;

import android.content.Context;

/**
 * Listener of one ad slot: told when a load is requested, starts, succeeds or fails, and when the ad
 * shows, records an impression and closes. Each event is a no-op unless a slot overrides it.
 */
public abstract class BaseSlot {
    public final int kind;

    public BaseSlot(int kind) {
        this.kind = kind;
    }

    /**
     * Only forwards, so overriding onAdStartLoad covers both calls.
     */
    public void onRequest(Context context) {
        onAdStartLoad(context);
    }

    /**
     * Same forwarding for failures: the message reaches onAdLoadFailed unchanged.
     */
    public void onFailed(String message) {
        onAdLoadFailed(message);
    }

    public void onAdStartLoad(Context context) {
    }

    public void onAdLoaded(Context context) {
    }

    public void onAdLoadFailed(String message) {
    }

    public void onAdShowed(boolean success) {
    }

    public void onAdClose() {
    }

    public void onAdImpression() {
    }
}
