package unnamed;

import android.view.View;

/**
 * Small view helpers (the view role of an R8-merged class; its null-check role is Kotlin's
 * Intrinsics, which callers use directly).
 */
public final class ViewUtils {
    /** Makes the view visible, writing the visibility only when it changes. */
    public static void show(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
