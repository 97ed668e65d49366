/*
 * Gives static code the application context. getContext resolves it lazily, asking the framework's
 * ActivityThread for the current application through reflection, and caches it once found. A close
 * helper keeps an earlier failure as the one reported.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;

/**
 * Holds the application context for code that has none at hand: the running application's.
 */
public final class AppContextProvider {
    private static Context context;
    private static final AppContextProvider INSTANCE = new AppContextProvider();

    /** Set once the application's main-process setup has run. */
    public boolean initialized;

    private AppContextProvider() {
    }

    /** The application context. */
    public static Context getContext() {
        // A null context is never cached, so each later call tries again until the application is
        // found.
        if (context == null) {
            ensureInit();
        }
        return context;
    }

    public static AppContextProvider getInstance() {
        return INSTANCE;
    }

    /** Makes sure the context is known before it is read. */
    public static synchronized void ensureInit() {
        if (context != null) {
            return;
        }
        try {
            // currentApplication is a static framework method reached by reflection, so the call
            // passes no receiver.
            context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            // On reflection failure the context stays null; callers of getContext must cope with
            // null.
            context = null;
        }
    }

    /** Closes the stream; an error on closing is added to the cause, which is then rethrown by the caller. */
    public static void closeWithSuppressed(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        // With no earlier failure, an IOException from close is wrapped unchecked and thrown.
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            // With an earlier failure, any error from close is attached to it as suppressed, so
            // the first failure stays the one the caller rethrows.
            cause.addSuppressed(closeError);
        }
    }
}
