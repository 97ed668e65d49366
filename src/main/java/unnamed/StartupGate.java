/*
 * Posts work to the main looper's queue. It also parks one activity's suspended start-up step in
 * static fields until the next main-thread turn.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Holds start-up work back until the main thread is free, i.e. after Application.onCreate returned. */
public final class StartupGate {
    public static final StartupGate INSTANCE = new StartupGate();

    private StartupGate() {
    }

    public static void run(Runnable callback) {
        // A new Handler is made per call; the callback runs after whatever is already queued.
        new Handler(Looper.getMainLooper()).post(callback);
    }

    // ---- The editor waiting for the gate (ImageEditStartupCoroutine cases 0 and 3). ----

    /** The activity whose start-up step waits at the gate, its suspended step, and what it was handed (none yet). */
    public static android.app.Activity current;
    public static kotlin.coroutines.Continuation pending;
    public static Object pendingData;

    /**
     * Suspends the activity's start-up step until the main thread is free (run); it goes on there unless the activity
     * was destroyed meanwhile (its onDestroy clears current, pending and pendingData).
     */
    public final Object handle(android.app.Activity activity, kotlin.coroutines.Continuation continuation) {
        // A second call replaces the first continuation, so the resume posted earlier finds a
        // mismatch and does nothing.
        current = activity;
        pending = continuation;
        pendingData = null;
        run(() -> {
            if (pending != continuation) {
                return;
            }
            // The fields are cleared before resuming, so code run by the resumed step sees no
            // pending work.
            current = null;
            pending = null;
            pendingData = null;
            // intercepted resumes the step through its own dispatcher rather than directly.
            kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation).resumeWith(kotlin.Unit.INSTANCE);
        });
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
