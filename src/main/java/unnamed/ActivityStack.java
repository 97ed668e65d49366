/*
 * A thin front for ActivityTracker: the list is the same object, not a copy, so it changes as
 * activities are created and destroyed.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The app's live activities, as ActivityTracker (registered by App) keeps them.
 */
public final class ActivityStack {
    public static final ArrayList<Activity> activities = ActivityTracker.activities;

    /** The most recently created live activity of the given class, or null. */
    public static Activity find(Class<?> activityClass) {
        return ActivityTracker.find(activityClass);
    }
}
