/*
 * A static facade with no state: each call to getContext is delegated to AppContextProvider.
 */
package unnamed;

import android.content.Context;

/** The running application's context (see {@link AppContextProvider}). */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Context getContext() {
        return AppContextProvider.getContext();
    }
}
