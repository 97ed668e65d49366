/*
 * Two modes, chosen by the constructor. The no-argument instance maintains the shared static list;
 * an instance with a handler only forwards resume, pause and stop events. Both can be registered
 * together without adding activities twice, because only the handler-less one touches the list.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Lifecycle callbacks of the app's activities. Without a handler it keeps the live activities in
 * creation order; with one it reports the foreground state to the Dart side.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Shared by all instances and guarded by synchronizing on the list itself.
     */
    public static final ArrayList<Activity> activities = new ArrayList<>();
    public final EngineMessageHandler messageHandler;

    public ActivityTracker() {
        this.messageHandler = null;
    }

    public ActivityTracker(EngineMessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    /** The most recently created live activity of the given class, or null. */
    public static Activity find(Class<?> activityClass) {
        synchronized (activities) {
            // Walks from the end, so the newest match wins, and isInstance also matches
            // subclasses. With [Main, Edit, Main2] where Main2 extends Main, find(Main.class)
            // returns Main2.
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (activityClass.isInstance(activity)) {
                    return activity;
                }
            }
        }
        return null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (messageHandler == null) {
            synchronized (activities) {
                activities.add(activity);
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        if (messageHandler != null) {
            // Fires for every activity's resume, not only the first one.
            messageHandler.appIsResumed();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (messageHandler != null) {
            messageHandler.appIsInactive();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        if (messageHandler != null) {
            messageHandler.appIsPaused();
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (messageHandler == null) {
            synchronized (activities) {
                // Activities compare by identity, so only this instance leaves the list.
                activities.remove(activity);
            }
        }
    }
}
