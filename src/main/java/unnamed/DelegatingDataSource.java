package unnamed;

import androidx.datastore.core.DataStore;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** DataSource that forwards all operations to the given delegate. */
public final class DelegatingDataSource implements DataStore {
    /** The underlying DataSource to which all operations are delegated. */
    public final DataStore delegate;

    /** Creates a DelegatingDataSource wrapping the given delegate DataSource. */
    public DelegatingDataSource(DataStore delegate) {
        this.delegate = delegate;
    }

    /** Wraps the action in a SuspendActionCoroutine and passes it to the delegate's collectFrom. */
    @Override
    public final Object updateData(Function2 action,
                                    Continuation continuation) {
        SuspendActionCoroutine wrapped = new SuspendActionCoroutine(action,
                null, 2);
        return delegate.updateData(wrapped, continuation);
    }

    /** Delegates getData to the wrapped delegate's getData. */
    @Override
    public final Flow getData() {
        return delegate.getData();
    }
}
