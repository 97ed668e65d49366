package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Corner helpers for views: clips a view to a rounded rectangle of the given radius in pixels.
 */
public final class ImageCornerHelper {

    public static void setRoundCorner(View view, int radius) {
        setCornerRadius(view, radius);
    }

    public static void setCornerRadius(View view, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
