package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutWrapper implements FutureSource {
    public final Object delegate;
    public final Object executorOrFuture;
    public final long timeoutMs;
    public final int mode;

    public TimeoutWrapper(Clock provider, Task task, long timeoutMs) {
        this.mode = 0;
        this.delegate = provider;
        this.executorOrFuture = task;
        this.timeoutMs = timeoutMs;
    }

    public TimeoutWrapper(FutureSource source, long timeoutMs, ScheduledExecutorService executor) {
        this.mode = 1;
        this.delegate = source;
        this.timeoutMs = timeoutMs;
        this.executorOrFuture = executor;
    }

    @Override
    public final ListenableFuture load() {
        ListenableFuture future0 = null;
        switch (this.mode) {
            case 0:
                Clock timeProvider = (Clock) this.delegate;
                Task task = (Task) this.executorOrFuture;
                timeProvider.getClass();
                long startTimeMs0 = System.currentTimeMillis();
                long timeoutMs = this.timeoutMs;
                future0 = HashUtils.createFuture(new TimeoutCallable(task, startTimeMs0, timeoutMs));
                break;
            default:
                ListenableFuture future1 = ((FutureSource) this.delegate).load();
                FlagKey flag = Flags.TIMEOUT_IN_MICROS;
                Boolean value = (Boolean) Dependencies.INSTANCE.reader.read(flag);
                TimeUnit tu = value.booleanValue() ? TimeUnit.MICROSECONDS : TimeUnit.MILLISECONDS;
                if (this.timeoutMs > 0) {
                    future1 = HashUtils.withTimeout(future1, this.timeoutMs, tu, (ScheduledExecutorService) this.executorOrFuture);
                }
                Class exceptionType = Throwable.class;
                BindingCallback validateCallback = new BindingCallback(8, this);
                future0 = HashUtils.withFallback(future1, exceptionType, validateCallback, ExecutorUtils.DIRECT);
                break;
        }
        return future0;
    }

    @Override
    public final int getPriority() {
        switch (this.mode) {
            case 0:
                return 4;
            default:
                FutureSource futureSource = (FutureSource) this.delegate;
                return futureSource.getPriority();
        }
    }
}
