package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobKt;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends AbstractCloseableBase implements Delay {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        if (executor instanceof ScheduledThreadPoolExecutor) {
            ((ScheduledThreadPoolExecutor) executor).setRemoveOnCancelPolicy(true);
        }
    }

    public static void rejectTask(CoroutineContext context, RejectedExecutionException rejectedExecutionException) {
        CancellationException cancellationException = new CancellationException("The task was rejected");
        cancellationException.initCause(rejectedExecutionException);
        JobKt.cancel(context, cancellationException);
    }

    @Override
    public final DisposableHandle invokeOnTimeout(long j, Runnable timeoutTask, CoroutineContext context) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(timeoutTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                rejectTask(context, e);
            }
        }
        return scheduledFuture != null ? new FutureCancelHandle(scheduledFuture) : DelayDefaults.DEFAULT_DELAY.invokeOnTimeout(j, timeoutTask, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, CancellableContinuation handler2) {
        Executor executor = this.executor;
        ScheduledFuture scheduledFuture = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            FutureCallback futureCallback = new FutureCallback(this, 8, handler2);
            CoroutineContext context = handler2.getContext();
            try {
                scheduledFuture = scheduledExecutorService.schedule(futureCallback, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                rejectTask(context, e);
            }
        }
        if (scheduledFuture != null) {
            handler2.invokeOnCancel(new FutureCancelHandler(0, scheduledFuture));
            return;
        }
        DelayDefaults.DEFAULT_DELAY.scheduleResumeAfterDelay(j, handler2);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            rejectTask(context, e);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            Dispatchers.getIO().dispatch(context, runnable);
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
