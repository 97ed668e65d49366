/*
 * Coroutine dispatcher that runs work on the main thread through a TaskQueue. When the immediate
 * main dispatcher needs no dispatch and the queue is active and not shut down, runnables are
 * queued and drained at once. Otherwise they go to the main dispatcher wrapped in a QueueTask.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class QueueDispatcher extends CoroutineDispatcher {
    public final TaskQueue taskQueue = new TaskQueue();

    @Override
    public final void dispatch(CoroutineContext chainableOp, Runnable runnable) {
        // The getClass calls act as null checks.
        chainableOp.getClass();
        runnable.getClass();
        TaskQueue receiver = this.taskQueue;
        receiver.getClass();
        Dispatchers shared = Dispatchers.INSTANCE;
        MainCoroutineDispatcher delegate = Dispatchers.getMain().getImmediate();
        boolean dispatchDirectly = true;
        if (!delegate.isDispatchNeeded(chainableOp) && !receiver.shutdown && receiver.active) {
            dispatchDirectly = false;
        }
        if (dispatchDirectly) {
            delegate.dispatch(chainableOp, new QueueTask(receiver, 17, runnable));
        } else if (!receiver.queue.offer(runnable)) {
            Formatter.report("cannot enqueue any more runnables");
        } else {
            receiver.drain();
        }
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext chainableOp) {
        chainableOp.getClass();
        Dispatchers shared = Dispatchers.INSTANCE;
        if (Dispatchers.getMain().getImmediate().isDispatchNeeded(chainableOp)) {
            return true;
        }
        TaskQueue receiver = this.taskQueue;
        boolean inShutdown = receiver.shutdown;
        // Apart from the main dispatcher's answer, this is true only while the queue is active and
        // not shut down.
        return !(inShutdown || !receiver.active);
    }
}
