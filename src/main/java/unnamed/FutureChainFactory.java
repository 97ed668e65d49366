package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class FutureChainFactory {
    public static final ChainCallback EMPTY_CALLBACK = ChainCallback.DEFAULT;
    public final TaskExecutor executor;
    public final ScheduledExecutorService scheduler;
    public final CallbackRegistry callbacks;

    public FutureChainFactory(TaskExecutor taskExecutor, ScheduledExecutorService scheduledExecutorService, CallbackRegistry callbackRegistry) {
        this.executor = taskExecutor;
        this.scheduler = scheduledExecutorService;
        this.callbacks = callbackRegistry;
    }

    public final FutureChain wrapFuture(ListenableFuture listenableFuture, Object obj) {
        List list = Collections.singletonList(listenableFuture);
        return new FutureChain(this, obj, null, listenableFuture, list, listenableFuture);
    }
}
