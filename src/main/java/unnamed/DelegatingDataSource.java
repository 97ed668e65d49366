package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** DataSource that forwards all operations to the given delegate. */
public final class DelegatingDataSource implements DataSource {
    /** The underlying DataSource to which all operations are delegated. */
    public final DataSource delegate;

    /** Creates a DelegatingDataSource wrapping the given delegate DataSource. */
    public DelegatingDataSource(DataSource delegate) {
        this.delegate = delegate;
    }

    /** Wraps the action in a SuspendActionCoroutine and passes it to the delegate's collectFrom. */
    @Override
    public final Object collectFrom(Function2 action,
                                    Continuation continuation) {
        SuspendActionCoroutine wrapped = new SuspendActionCoroutine(action,
                null, 2);
        return delegate.collectFrom(wrapped, continuation);
    }

    /** Delegates getData to the wrapped delegate's getData. */
    @Override
    public final TouchListener2 getData() {
        return delegate.getData();
    }
}
