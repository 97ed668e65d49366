/*
 * ListenableFuture that forwards to a CompleterFuture and holds its FutureCompleter only through a
 * WeakReference, so the future does not keep the completer alive. A successful cancel also clears
 * the completer's tag and future and completes its cancellationFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFuture implements ListenableFuture {
    public final CompleterFuture delegate = new CompleterFuture(this);
    public final WeakReference ownerRef;

    public WeakFuture(FutureCompleter completer) {
        ownerRef = new WeakReference<>(completer);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean z) {
        // The completer is read before cancelling. Cleanup runs only if the delegate reports that
        // the cancel took effect and the completer has not been collected.
        FutureCompleter completer = (FutureCompleter) ownerRef.get();
        boolean cancel = delegate.cancel(z);
        if (cancel && completer != null) {
            completer.tag = null;
            completer.future = null;
            completer.cancellationFuture.complete(null);
        }
        return cancel;
    }

    @Override
    public final Object get() throws InterruptedException {
        return delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Reads the delegate's stored value directly: the future counts as cancelled only when
        // that value is a Cancellation.
        return delegate.value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return delegate.get(j, timeUnit);
    }
}
