/*
 * Ties a scheduled task to a lifecycle. It schedules the registry callback on ON_START, cancels
 * the task on ON_STOP, and unregisters itself fully on ON_DESTROY. The constructor adds the
 * observer, so the object is active as soon as it is built.
 */
package unnamed;

public final class LifecycleCanceller implements LifecycleObserver2, CancelHandle {
    public final Lifecycle2 lifecycle;
    public final BackPressedCallback registry;
    public final TaskScheduler scheduler;
    public TaskHandle task;

    public LifecycleCanceller(
            TaskScheduler scheduler,
            Lifecycle2 lifecycle,
            BackPressedCallback registry
    ) {
        this.registry = registry;
        this.scheduler = scheduler;
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void onStateChanged(Event source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            this.task = this.scheduler.schedule(this.registry);
        } else if (event == LifecycleEvent.ON_STOP) {
            TaskHandle current = this.task;
            if (current != null) {
                current.cancel();
            }
        } else if (event == LifecycleEvent.ON_DESTROY) {
            this.cancel();
        }

    }

    @Override
    public final void cancel() {
        this.lifecycle.removeObserver(this);
        this.registry.cancellables.remove(this);
        TaskHandle current = this.task;
        if (current != null) {
            current.cancel();
        }

        // Clearing the handle after cancelling means a later cancel call does not cancel it again.
        this.task = null;
    }
}
