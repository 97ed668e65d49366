package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends AbstractJob implements Job {

    public static final NonCancellableJob INSTANCE = new NonCancellableJob(StartupGate.EMPTY);

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, SlotRectProvider handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final DisposableHandle invokeOnCompletionHandler(Action2 handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Object join(Continuation continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    public NonCancellableJob(CoroutineContext context) {
        super(context);
    }
}
