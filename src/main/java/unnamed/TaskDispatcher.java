package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;

public abstract class TaskDispatcher extends CoroutineDispatcher {

    public static final int DEFAULT_STATE;

    public ArrayDeque taskQueue;

    public long pendingCount;

    public boolean shutdownRequested;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Decrements pendingCount by the appropriate amount; if threshold reached, invokes shutdown() hook.
     *
     * @param isExclusive true to decrement by 4294967296L, false to decrement by 1
     */
    public final void release(boolean isExclusive) {
        long delta = isExclusive ? 4294967296L : 1L;
        if ((this.pendingCount -= delta) <= 0L && this.shutdownRequested) {
            this.shutdown();
        }
    }

    /**
     * Enqueues a submitted task; lazily creates the queue on first use.
     *
     * @param task the task to enqueue
     */
    public final void enqueue(final DispatchedTask task) {
        ArrayDeque queue = this.taskQueue;
        if (queue == null) {
            queue = new ArrayDeque();
            this.taskQueue = queue;
        }
        queue.addLast(task);
    }

    /**
     * Increments the appropriate pendingCount counter.
     * If isExclusive is false, also sets the shutdownRequested flag immediately.
     *
     * @param isExclusive true to increment by 4294967296L, false to increment by 1
     */
    public final void acquire(boolean isExclusive) {
        long delta = isExclusive ? 4294967296L : 1L;
        this.pendingCount += delta;
        if (!isExclusive) {
            this.shutdownRequested = true;
        }
    }

    /**
     * Dequeues and runs the next task; returns true iff one was run.
     *
     * @return true if a task was dequeued and run, false if the queue is empty or null
     */
    public final boolean runNextTask() {
        ArrayDeque queue = this.taskQueue;
        if (queue == null) {
            return false;
        }
        DispatchedTask task = queue.isEmpty() ? null : (DispatchedTask) queue.removeFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public abstract long getTimeout();

    /**
     * Called when pendingCount <= 0 and shutdownRequested is true.
     */
    public abstract void shutdown();

}
