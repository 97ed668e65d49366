/*
 * Lifecycle observer that picks one of three reactions by kind and casts target and argument to
 * the types that branch expects. Kind 0 sets up a back dispatcher on create, kind 1 drives an
 * OnBackCallback from the owner's state, and any other kind unregisters a handle on destroy.
 */
package unnamed;

public final class LifecycleDispatchObserver implements LifecycleObserver2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public LifecycleDispatchObserver(Object object, int kind, Object argument) {
        this.kind = kind;
        this.target = object;
        this.argument = argument;
    }

    @Override
    public final void onStateChanged(Event owner, LifecycleEvent event) {
        BackPressedState enabledState;
        Object argument = this.argument;
        Object target = this.target;
        int kind = this.kind;
        // If target and argument do not match the types of their branch, the first event fails
        // with ClassCastException.
        switch (kind) {
            case 0:
                TaskScheduler taskScheduler = (TaskScheduler) target;
                BackCallbackOwner backCallbackOwner = (BackCallbackOwner) argument;
                // Only ON_CREATE acts here: the dispatcher is set first, then the pending callback
                // is attached.
                if (event == LifecycleEvent.ON_CREATE) {
                    taskScheduler.dispatcher = BackInvokers.INSTANCE.dispatcherFor(backCallbackOwner);
                    taskScheduler.attach(taskScheduler.pendingCallback);
                    return;
                }
                return;
            case 1:
                OnBackCallback onBackCallback = (OnBackCallback) target;
                Completer completer = (Completer) argument;
                // Reads the current state, not the event. When destroyed, it completes with null
                // and releases the callback. Below RESUMED it re-arms enabled. At RESUMED or
                // above, an armed and unfinished dispatcher is disarmed and dispatched once, while
                // a finished one throws.
                if (((LifecycleTracker) owner.getLifecycle()).currentState == LifecycleState.DESTROYED) {
                    completer.complete(null);
                    onBackCallback.release();
                    return;
                }
                if (((LifecycleTracker) owner.getLifecycle()).currentState.compareTo(LifecycleState.RESUMED) < 0) {
                    enabledState = onBackCallback.dispatcher;
                    enabledState.enabled = true;
                    return;
                }
                enabledState = onBackCallback.dispatcher;
                if (enabledState.enabled) {
                    if (!enabledState.finished) {
                        enabledState.enabled = false;
                        enabledState.dispatch();
                        return;
                    }
                    TypedDispatcher.throwIllegalState("Cannot resume a finished dispatcher");
                    return;
                }
                return;
            default:
                ObserverRegistry observerRegistry = (ObserverRegistry) target;
                ObserverHandle observerHandle = (ObserverHandle) argument;
                if (event == LifecycleEvent.ON_DESTROY) {
                    observerRegistry.unregister(observerHandle);
                    return;
                }
                return;
        }
    }
}
