/*
 * Future base that reports itself cancelled exactly when its stored value is a CancelledValue
 * instance.
 */
package unnamed;

public abstract class ResultFuture extends BaseFuture implements ListenableResult {

    @Override
    public final boolean isCancelled() {
        return value instanceof CancelledValue;
    }
}
