/*
 * Runnable that records the app launch when run.
 */
package unnamed;

import android.content.Context;

/**
 * App's start-up callback, run through {@link StartupGate#run} once App.onCreate has returned; kind 0 counts
 * this launch in {@link LaunchStats}.
 */
public final class StartupCallback implements Runnable {
    public final Context app;
    public final int kind;

    public StartupCallback(Context app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The launch is counted on every run, whatever the kind.
        LaunchStats.getInstance().countLaunch();
    }
}
