/*
 * Base view model that sends events to its screen through LiveData. It gives a context taken from
 * the application it was built with, or else from AppContextProvider.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the screens' view models: events for the screen go out through {@link #events}, which the
 * screen (BaseFragment / BaseBindingActivity) observes on the main thread.
 */
public class BaseViewModel extends ViewModel {
    /** The last event sent to the screen. */
    public final MutableLiveData<AdapterEvent> events = new MutableLiveData<>();
    /**
     * Null when the no-argument constructor was used; getMContext then falls back.
     */
    private final Application application;

    public BaseViewModel() {
        this(null);
    }

    public BaseViewModel(Application application) {
        this.application = application;
    }

    /** The application, else the running application's context. */
    public final Context getMContext() {
        return application != null ? application : AppContextProvider.getContext();
    }

    /** Sends an event to the observing screen; the screen reads its values as args[0]. */
    public final void sendEvent(int code, Object... args) {
        // postValue works from any thread and delivers on the main thread; when several events are
        // posted before delivery, only the last reaches the observer.
        events.postValue(new AdapterEvent(code, new Object[]{args}));
    }

    public final void postEvent(int code, Object... args) {
        sendEvent(code, args);
    }

    /** Called when the owning screen is destroyed. */
    public void processDestroy() {
    }
}
