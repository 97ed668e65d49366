/*
 * Thin wrappers over the platform back-invocation dispatcher. registerCallback wraps a BackHandler
 * in a BackCallbackAdapter and registers it through BackApiHelper. The callback it returns is what
 * unregisterCallback later expects, since that method converts its argument back with
 * BackApiHelper.asCallback.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackDispatcherCompat {

    public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * The dispatcher is typed Object and cast, so anything other than an OnBackInvokedDispatcher
     * fails with ClassCastException.
     */
    public static OnBackInvokedCallback registerCallback(Object dispatcher, BackHandler callback) {
        Objects.requireNonNull(callback);
        BackCallbackAdapter onBackInvokedCallback = new BackCallbackAdapter(0, callback);
        BackApiHelper.register((OnBackInvokedDispatcher) dispatcher, onBackInvokedCallback);
        return onBackInvokedCallback;
    }

    public static void unregisterCallback(Object dispatcher, Object callback) {
        OnBackInvokedCallback onBackInvokedCallback = BackApiHelper.asCallback(callback);
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
