/*
 * Holds the host activity only through a weak reference, so keeping it here never stops a finished
 * activity from being freed; prepare swaps in a new reference.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Keeps the activity the ads SDK is started from, for the ads shown over it (app-open ad). */
public final class AdsHelper {
    public static WeakReference<Activity> activity = new WeakReference<>(null);

    private AdsHelper() {
    }

    public static void prepare(Activity host) {
        activity = new WeakReference<>(host);
    }
}
