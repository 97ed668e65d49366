/*
 * Coroutine context that carries a Throwable next to a wrapped delegate context and forwards fold,
 * plus, get and minusKey to that delegate. Lookups and folding see only the delegate's elements,
 * so the error is reachable only through this object's field. plus and minusKey return the
 * delegate's results, which are not wrapped in this class and so no longer carry the error.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithThrowable implements CoroutineContext {
    public final Throwable error;
    public final CoroutineContext delegate;

    @Override
    public final Object fold(final Object o, final Function2 operation) {
        return this.delegate.fold(o, operation);
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext other) {
        return this.delegate.plus(other);
    }

    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    public ContextWithThrowable(final CoroutineContext delegate, final Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }
}
