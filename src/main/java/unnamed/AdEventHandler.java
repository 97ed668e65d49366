/*
 * Forwards an ad response to registered listeners at most once per handler. State changes and init
 * callbacks both check the controller's numeric state and lead into maybeFireEvent. That method
 * fires only when the global EVENT_FIRING_ENABLED flag is on, the response is non-null with kind
 * 3, and alreadyFired can be flipped, and it then notifies with a ListenerTask of type 6.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdEventHandler extends ListenerNotifier implements AdStateListener, AdInitListener {
    /**
     * Set by the first successful fire and never reset, so later qualifying states are ignored.
     */
    public final AtomicBoolean alreadyFired = new AtomicBoolean();
    public final AdapterResponse controller;
    public final ListenerBundle listener;

    public AdEventHandler(Set baseEvents, AdapterResponse controller, ListenerBundle listener) {
        super(baseEvents);
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void onStateChanged() {
        int playerState = this.controller.state;
        // Only states 2, 4, 5, 6 and 7 may trigger firing; any other state returns without further
        // checks.
        if (playerState != 2 && playerState != 5 && playerState != 4 && playerState != 6 && playerState != 7) return;
        maybeFireEvent();
    }

    @Override
    public final void onInit() {
        if (this.controller.state == 1) {
            maybeFireEvent();
        }
    }

    public final void maybeFireEvent() {
        if (((Boolean) Config2.instance.flags.get(Flags.EVENT_FIRING_ENABLED)).booleanValue()) {
            ResponseInfo response = this.controller.responseInfo;
            // compareAndSet keeps the one-shot rule even when onStateChanged and onInit run at the
            // same time on different threads.
            if (response != null && response.kind == 3 && this.alreadyFired.compareAndSet(false, true)) {
                notifyListeners(new ListenerTask(6, response));
            }
        }
    }
}
