/*
 * Makes content draw behind a transparent status bar: the bar's color is cleared and layout flags
 * are added to the decor view.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/** Window setup shared by the full-screen activities: content drawn behind a transparent status bar. */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // ORing keeps the flags already set; LIGHT_STATUS_BAR asks for dark status icons.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
