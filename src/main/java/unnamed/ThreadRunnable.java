/*
 * Wraps a task so that the factory's priority and StrictMode policy apply on the thread that runs
 * it. Both are per-thread settings, so they have to be set from inside run rather than where the
 * thread is created.
 */
package unnamed;

import android.os.Process;
import android.os.StrictMode;

/**
 * Runs a task on a thread made by NamedThreadFactory2: sets the factory's thread priority and
 * thread policy on the running thread first, then runs the task.
 */
public final class ThreadRunnable implements Runnable {
    public final NamedThreadFactory2 factory;
    public final int kind;
    public final Runnable task;

    public ThreadRunnable(NamedThreadFactory2 factory, int kind, Runnable task) {
        this.factory = factory;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(factory.priority);
        StrictMode.ThreadPolicy policy = factory.threadPolicy;
        // With no policy set, the thread keeps the policy it already had.
        if (policy != null) {
            StrictMode.setThreadPolicy(policy);
        }
        task.run();
    }
}
