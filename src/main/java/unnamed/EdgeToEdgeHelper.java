/*
 * A one-line entry point: apply hands the activity to ScreenAdapter.setup, which does all the
 * work.
 */
package unnamed;

import android.app.Activity;

/**
 * Puts a screen edge to edge, its top_space under the status bar (see ScreenAdapter).
 */
public final class EdgeToEdgeHelper {

    public static void apply(Activity activity) {
        ScreenAdapter.setup(activity);
    }
}
