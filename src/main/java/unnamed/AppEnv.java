/*
 * Two static lookups of the running app's environment, each reading from the Context passed in;
 * the lazy delegate builds one AppEnv on first access, though both methods are static and need no
 * instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

/** What App reads about its environment: the language the app runs in and whether it is a debuggable build. */
public final class AppEnv {
    /** The one environment object. */
    public static final Lazy delegate = LazyKt.lazy(AppEnv::new);

    /** The language of the app's current configuration (e.g. "en"); "" when it has none. */
    public static String getLanguage(Context context) {
        // Takes the language code of the Locale that DensityUtils.getLocale returns for this
        // context.
        return DensityUtils.getLocale(context).getLanguage();
    }

    /** True for a debuggable build (the manifest's android:debuggable). */
    public static boolean isDebug(Context context) {
        // Masks out only the debuggable bit, so no other flag set in the application info changes
        // the result.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
