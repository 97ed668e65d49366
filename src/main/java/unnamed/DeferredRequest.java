/*
 * Lazily starts one asynchronous task from a service and exposes its outcome as a future; the
 * future field stays null until request() is first called.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredRequest {
    public ListenableFuture future;
    public final RequestService service;

    public DeferredRequest(RequestService service) {
        this.service = service;
    }

    // Starts the request only once; the future is completed by the registered callbacks.
    public final void request() {
        if (future == null) {
            SettableResultFuture object = new SettableResultFuture();
            // The future is assigned before the listeners are attached, so the field is already
            // set by the time any listener can complete it.
            future = object;

            service
                    .getTask()
                    .addListeners(
                            new AppModule(5, object), new FutureErrorListener(object));
        }
    }
}
