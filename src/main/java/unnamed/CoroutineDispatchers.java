/*
 * init passes the current time, in epoch milliseconds, to LaunchStats.recordFirstLaunch.
 */
package unnamed;

import android.content.Context;

/** The start-up work App does only on the first launch: it records when the app was first launched. */
public final class CoroutineDispatchers {

    private CoroutineDispatchers() {
    }

    public static void init(Context context) {
        LaunchStats.getInstance().recordFirstLaunch(System.currentTimeMillis());
    }
}
