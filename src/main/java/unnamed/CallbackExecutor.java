package unnamed;

import java.util.concurrent.Executor;

/** Pairs a listener callback with its Executor. */
public final class CallbackExecutor {
    /** The listener callback to invoke. */
    public final Object callback;
    /** The executor on which {@link #callback} is run. */
    public final Executor executor;

    /**
     * @param callback the listener callback
     * @param executor the executor to run the callback on
     */
    public CallbackExecutor(Object callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
