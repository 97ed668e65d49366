/*
 * Adapts a plain Runnable to the ads SDK's start callback: the action runs each time completion is
 * reported, and the status passed in is not looked at.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Runs the given action once the ads SDK has started. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    public final Runnable action;

    public AdsInitListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        action.run();
    }
}
