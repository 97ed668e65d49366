/*
 * Provider that records only whether a ValueHolder was supplied. It returns an already-completed
 * future built from that flag and reports a fixed version of 36.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FlagFutureProvider implements FutureProvider {
    public final boolean hasValue;

    public FlagFutureProvider(ValueHolder holder) {
        this.hasValue = holder != null;
    }

    @Override
    public final ListenableFuture getFuture() {
        ListenableFuture future = HashUtils.completedFuture(new FutureSupplier(3, this.hasValue));
        return future;
    }

    @Override
    public final int getVersion() {
        return 36;
    }
}
