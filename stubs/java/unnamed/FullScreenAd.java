/*
 * Stand-in for AdMob's full-screen ads the splash and the Flutter side ask for (app-open and interstitial
 * ads). A load answers "no fill" unless a test made the unit fill (AdNetwork.fill); a shown ad stays on
 * screen until a test's own call closes it (close).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class FullScreenAd {
    /** The ad on screen, for a test to act on. */
    public static FullScreenAd showing;

    public final String adUnitId;
    public Listener listener;
    public boolean shown;

    public interface LoadCallback {
        void onAdLoaded(FullScreenAd ad);

        void onAdFailedToLoad(int code, String message);
    }

    public interface Listener {
        void onAdShowed(boolean success);

        void onAdImpression();

        void onAdClosed();
    }

    public FullScreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The context is not used, and nothing is fetched from a network; only AdNetwork.fills for the
     * unit id decides whether the load succeeds.
     */
    public static void load(Context context, String adUnitId, LoadCallback callback) {
        AdNetwork.post(() -> {
            if (AdNetwork.fills(adUnitId)) {
                callback.onAdLoaded(new FullScreenAd(adUnitId));
            } else {
                callback.onAdFailedToLoad(AdNetwork.ERROR_CODE_NO_FILL, AdNetwork.NO_FILL_MESSAGE);
            }
        });
    }

    public void show(Activity activity, Listener listener) {
        this.listener = listener;
        if (shown || activity == null || activity.isFinishing()) {
            listener.onAdShowed(false);
            return;
        }
        shown = true;
        showing = this;
        listener.onAdShowed(true);
        listener.onAdImpression();
    }

    /** A test's call: the user closed the ad. */
    public void close() {
        if (showing == this) {
            showing = null;
        }
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
