/*
 * Shows a system toast through the app-wide context, so callers need no activity.
 */
package unnamed;

import android.widget.Toast;

/**
 * A plain system toast on the application context (GalleryMultiSelectGroupView's limit and missing-file messages).
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows text for the given Toast duration (0 short, 1 long). */
    public static void show(int duration, String text) {
        // The duration is passed straight to makeText.
        Toast.makeText(AppContextProvider.getContext(), text, duration).show();
    }
}
