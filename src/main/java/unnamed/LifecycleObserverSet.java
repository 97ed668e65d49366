package unnamed;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Tracks registered observers and dispatches the lifecycle events to them.
 */
public final class LifecycleObserverSet implements LifecycleObserver3, LifecycleEventObserver {
    public final ItemCallback lifecycle;
    public final HashSet observers;

    public LifecycleObserverSet(ItemCallback lifecycle) {
        this.observers = new HashSet<>();
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeListener(Observer observer) {
        this.observers.remove(observer);
    }

    @Override
    public final void addListener(Observer observer) {
        this.observers.add(observer);
        if (((LifecycleRegistry) this.lifecycle).state == LifecycleState.DESTROYED) {
            observer.onDestroy();
        } else if (((LifecycleRegistry) this.lifecycle).state.compareTo(LifecycleState.STARTED)
                >= 0) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @LifecycleEventHandler(LifecycleEvent.ON_DESTROY)
    public void onDestroy(Event event) {
        Iterator<Observer> iter = ClickGuard.snapshot(this.observers).iterator();
        while (iter.hasNext()) {
            iter.next().onDestroy();
        }
        event.getLifecycle().removeObserver(this);
    }

    @LifecycleEventHandler(LifecycleEvent.ON_START)
    public void onStart(Event event) {
        Iterator<Observer> iter = ClickGuard.snapshot(this.observers).iterator();
        while (iter.hasNext()) {
            iter.next().onStart();
        }
    }

    @LifecycleEventHandler(LifecycleEvent.ON_STOP)
    public void onStop(Event event) {
        Iterator<Observer> iter = ClickGuard.snapshot(this.observers).iterator();
        while (iter.hasNext()) {
            iter.next().onStop();
        }
    }
}
