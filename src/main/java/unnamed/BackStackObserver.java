/*
 * Uses fragment lifecycle callbacks to notice other pages resuming or losing their views, and asks
 * the home fragment to refresh each time.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Watches the pages shown over the home page (HomeFragment registers it with the activity's fragment manager): when
 * one opens or closes, the home page updates its Pro / invite buttons (scheduleUpdate).
 */
public final class BackStackObserver extends FragmentManager.FragmentLifecycleCallbacks {
    public final HomeFragment fragment;

    public BackStackObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResumed(FragmentManager fm, Fragment f) {
        // Ignores the home fragment's own events and any that arrive while it is not added, so
        // scheduleUpdate only runs on an attached fragment.
        if (f != fragment && fragment.isAdded()) {
            fragment.scheduleUpdate();
        }
    }

    @Override
    public final void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        if (f != fragment && fragment.isAdded()) {
            fragment.scheduleUpdate();
        }
    }
}
