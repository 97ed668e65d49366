/*
 * Sets the light status bar appearance on the activity's window, so the system draws dark icons
 * over a light bar.
 */
package unnamed;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * Status bar style of the app's light screens: dark status bar icons.
 */
public final class StatusBarUtils {

    public static void apply(Activity activity) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }
}
