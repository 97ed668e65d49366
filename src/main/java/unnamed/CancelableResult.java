package unnamed;

/**
 * An {@link AbstractResult} that counts as cancelled once its stored value
 * is a {@link Cancellation}.
 */
public abstract class CancelableResult extends AbstractResult implements ListenableResult {
    @Override
    public final boolean isCancelled() {
        return this.value instanceof Cancellation;
    }
}
