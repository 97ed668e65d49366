package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import scroll.collage.carousel.insmix.R;

/**
 * Lays a screen out behind a transparent status bar: the content reaches the top edge and the
 * screen's top_space view takes the status bar's height.
 */
public final class ScreenAdapter {

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        View topSpace = activity.findViewById(R.id.top_space);
        if (topSpace == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(topSpace, (v, insets) -> {
            int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params != null && params.height != top) {
                params.height = top;
                v.setLayoutParams(params);
            }
            return insets;
        });
        ViewCompat.requestApplyInsets(topSpace);
    }
}
