/*
 * Stateless helper: it shows the tip only when handed a live activity and is otherwise silent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/** Tells the user there is no network (the app's toast with the no-network icon), over a live activity. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static void showNoNetworkTip(Context context) {
        // Other contexts, such as the application context, show nothing and raise no error.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        // A finishing or destroyed activity is skipped too, so no toast is put over a screen that
        // is going away.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ToastHelper.show(activity, activity.getString(scroll.collage.carousel.insmix.R.string.no_network),
                scroll.collage.carousel.insmix.R.drawable.icon_no_network, 0L, 0, 504);
    }
}
