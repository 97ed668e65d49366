/*
 * Holds static window setup for dialogs.
 */
package unnamed;

import android.graphics.Color;
import android.view.Window;

import androidx.core.view.WindowCompat;

/**
 * Lays a dialog window out edge to edge with transparent system bars; the dialog's own insets
 * listener keeps its content above the navigation bar and the keyboard (RedeemCodeDialog).
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setupWindow(Window window) {
        // Turning off system-window fitting lets content draw under the bars; the transparent
        // colours let that content show through.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
