/*
 * Keeps a static foreground flag in step with the process lifecycle: onStart sets it and onStop
 * clears it, and each logs the change through FCMHelper.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** Follows the whole app (ProcessLifecycleOwner) between foreground and background. */
public final class AppObserver implements DefaultLifecycleObserver {
    /** True while any of the app's activities is started. */
    public static boolean foreground;

    public final Context app;

    public AppObserver(Context app) {
        this.app = app;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        foreground = true;
        // Both callbacks log at priority 3, the android.util.Log DEBUG level.
        FCMHelper.log(3, "App", "onStart: app in foreground");
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        foreground = false;
        FCMHelper.log(3, "App", "onStop: app in background");
    }
}
