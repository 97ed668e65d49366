/*
 * Answers three splash-page calls. showAd wraps a FlutterAdCallback in a slot that also remembers
 * whether the ad showed, and replies once the ad closes. goToNextPage finds a live splash activity
 * in ActivityTracker's list and tells it to proceed. isShowGuideLan reads the guide flag. Both
 * activity lookups lock ActivityTracker.activities, the list shared with the tracker.
 */
package unnamed;

import android.app.Activity;

/**
 * The app's answers to the splash page's calls: showing the splash ad, leaving the splash, and whether the
 * language guide is still to be shown (until it has been, the guide-message key is unset).
 */
public final class NativeSplashApi {

    /** The splash page (the launcher activity), which goes on to the next page when told to. */
    public interface SplashPage {
        void proceed();
    }

    /** Shows the loaded ad of this id; the reply says whether it showed, once the ad is closed. */
    public static void showAd(String adId, PigeonMessageChannel.Reply result) {
        // May be null when ActivityTracker holds no activity; it is passed to AdLoader unchanged.
        Activity activity = topActivity();
        FlutterAdCallback flutterCallback = new FlutterAdCallback(adId);
        // Every ad event goes on to the Dart callback unchanged, while the slot also keeps whether
        // the show succeeded.
        BaseSlot slot = new BaseSlot(5) {
            boolean showed;

            @Override
            public void onAdShowed(boolean success) {
                // Keeps the last reported outcome; if the ad closes without this ever being
                // called, the reply is false.
                showed = success;
                flutterCallback.onAdShowed(success);
            }

            @Override
            public void onAdImpression() {
                flutterCallback.onAdImpression();
            }

            @Override
            public void onAdClose() {
                flutterCallback.onAdClose();
                // The reply comes only at close, after the forward, so the caller hears back once
                // the ad has ended, not when it starts.
                result.reply(showed);
            }
        };
        AdLoader.INSTANCE.show(activity, adId, slot);
    }

    /** The splash page has no page to show: its layout holds only the two animations. */
    public static void showFrag() {
    }

    public static void goToNextPage() {
        SplashPage splash = null;
        // The whole scan holds the lock on the shared list, but proceed is called only after the
        // lock is released.
        synchronized (ActivityTracker.activities) {
            for (Activity activity : ActivityTracker.activities) {
                // Finishing activities are skipped; if several splash pages are alive, the one
                // latest in the list wins.
                if (activity instanceof SplashPage && !activity.isFinishing()) {
                    splash = (SplashPage) activity;
                }
            }
        }
        // With no live splash page the call does nothing.
        if (splash != null) {
            splash.proceed();
        }
    }

    public static boolean isShowGuideLan() {
        // The preference is inverted: an unset value reads as false, so the guide shows until the
        // guide-message flag is stored as true.
        return !AdManager.getBoolean((BooleanPref) AdConfig.showGuideMsg.getValue(), false);
    }

    public static Activity topActivity() {
        synchronized (ActivityTracker.activities) {
            int size = ActivityTracker.activities.size();
            // The last entry of the list, or null for an empty one; for example, with three
            // activities it is the one at index 2.
            return size == 0 ? null : ActivityTracker.activities.get(size - 1);
        }
    }
}
