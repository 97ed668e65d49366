/*
 * Bridges an androidx Lifecycle to a set of Glide LifecycleListeners. The constructor registers
 * this object with the lifecycle, and the annotated methods fan each start, stop and destroy event
 * out to every listener. A listener added later receives a callback for the current state at once.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import com.bumptech.glide.manager.LifecycleListener;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Tracks registered observers and dispatches the lifecycle events to them.
 */
public final class LifecycleObserverSet implements com.bumptech.glide.manager.Lifecycle, LifecycleObserver {
    public final Lifecycle lifecycle;
    public final HashSet observers;

    public LifecycleObserverSet(Lifecycle lifecycle) {
        this.observers = new HashSet<>();
        this.lifecycle = lifecycle;
        // Registering inside the constructor means events can arrive as soon as construction
        // finishes.
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeListener(LifecycleListener observer) {
        this.observers.remove(observer);
    }

    @Override
    public final void addListener(LifecycleListener observer) {
        // Backed by a HashSet, so adding the same listener twice keeps one entry, but the state
        // callback below still fires on each add.
        this.observers.add(observer);
        // States at or above STARTED (STARTED or RESUMED) get onStart; CREATED or INITIALIZED gets
        // onStop; DESTROYED gets onDestroy.
        if (this.lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            observer.onDestroy();
        } else if (this.lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED)
                >= 0) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner event) {
        Iterator<LifecycleListener> iter = ClickGuard.snapshot(this.observers).iterator();
        while (iter.hasNext()) {
            iter.next().onDestroy();
        }
        // After destroy this object stops observing the lifecycle, but the listener set is not
        // cleared.
        event.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner event) {
        Iterator<LifecycleListener> iter = ClickGuard.snapshot(this.observers).iterator();
        while (iter.hasNext()) {
            iter.next().onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner event) {
        Iterator<LifecycleListener> iter = ClickGuard.snapshot(this.observers).iterator();
        while (iter.hasNext()) {
            iter.next().onStop();
        }
    }
}
