/*
 * Forwards to AppContextProvider, so it returns null whenever that provider finds no application.
 */
package unnamed;

import android.content.Context;

/** The running application's context (see {@link AppContextProvider}). */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    public static Context getContext() {
        return AppContextProvider.getContext();
    }
}
