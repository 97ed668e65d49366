/*
 * A delayed task that refreshes the activity's view visibility only while the activity is still
 * alive.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.MainActivity;

/**
 * Posted by MainActivity.onCreate one second after the first start of the screen (kind 5). Nothing in the app says
 * what it did; it only refreshes the screen's Pro / invite buttons once the start-up pages are up.
 */
public final class MainDelayedRunnable implements Runnable {
    public final int kind;
    public final MainActivity activity;

    public MainDelayedRunnable(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A delayed post can fire after the activity has started finishing or been destroyed, so
        // touching its views is skipped then.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.updateViewVisibility();
        }
    }
}
