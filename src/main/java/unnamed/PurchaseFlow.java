/*
 * Holds at most one deferred action on an activity and runs it when resume is called.
 */
package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function1;

/**
 * An action waiting for the next screen that can take it (the paywall hands it the main activity when it closes):
 * pending is the action (it gets the activity), resume runs it once.
 */
public final class PurchaseFlow {
    public Function1 pending;

    public final void resume(Activity activity) {
        Function1 action = this.pending;
        // Cleared before running, so the action runs at most once, and a new pending set by the
        // action itself survives.
        this.pending = null;
        // A null or finishing activity drops the action for good, since pending is already
        // cleared.
        if (action != null && activity != null && !activity.isFinishing()) {
            action.invoke(activity);
        }
    }
}
