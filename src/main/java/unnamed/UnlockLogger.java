package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class UnlockLogger {
    public final Logger logger;

    public UnlockLogger(LoggerFactory factory, Logger logger) {
        this.logger = logger;
    }

    public final Tracer createTracer(int opType) {
        return new Tracer(opType, this.logger);
    }

    public final void log(int opType) {
        this.logger.write(opType - 1, -1L, null, null);
    }

    public final void logMessage(int opType, String message) {
        this.logger.write(opType - 1, -1L, null, message);
    }

    public final void logError(int opType, Throwable throwable) {
        this.logger.write(opType - 1, -1L, throwable, null);
    }

    public final void traceFuture(int opType, ListenableFuture<?> future) {
        Tracer tracer = createTracer(opType);
        tracer.begin();
        FutureCallbackWrapper callback = new FutureCallbackWrapper(this, tracer);
        future.addListener(new FutureCallbackRunnable(future, 0, callback), DirectExecutor.INSTANCE);
    }

    public final void traceRunnable(int opType, Runnable runnable) {
        Tracer tracer = createTracer(opType);
        try {
            tracer.begin();
            runnable.run();
        } catch (Throwable th) {
            try {
                tracer.fail(th);
                throw th;
            } finally {
                tracer.end();
            }
        }
        tracer.end();
    }
}
