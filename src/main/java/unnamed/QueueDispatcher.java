package unnamed;

public final class QueueDispatcher extends Scheduler2 {
    public final TaskQueue taskQueue = new TaskQueue();

    @Override
    public final void dispatch(ChainableOp chainableOp, Runnable runnable) {
        chainableOp.getClass();
        runnable.getClass();
        TaskQueue receiver = this.taskQueue;
        receiver.getClass();
        SharedDispatcher shared = DispatcherRegistry.holder;
        TargetDispatcher delegate = DefaultDispatcher.instance.delegate;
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
    public final boolean isDispatchNeeded(ChainableOp chainableOp) {
        chainableOp.getClass();
        SharedDispatcher shared = DispatcherRegistry.holder;
        if (DefaultDispatcher.instance.delegate.isDispatchNeeded(chainableOp)) {
            return true;
        }
        TaskQueue receiver = this.taskQueue;
        boolean inShutdown = receiver.shutdown;
        return !(inShutdown || !receiver.active);
    }
}
