package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextWithThrowable implements TaskContext {
    public final Throwable error;
    public final TaskContext delegate;

    @Override
    public final Object transform(final Object o, final Function2 operation) {
        return this.delegate.transform(o, operation);
    }

    @Override
    public final TaskContext chain(final TaskContext other) {
        return this.delegate.chain(other);
    }

    @Override
    public final TaskContextElement wrap(final TaskContextKey key) {
        return this.delegate.wrap(key);
    }

    @Override
    public final TaskContext decorate(final TaskContextKey key) {
        return this.delegate.decorate(key);
    }

    public ContextWithThrowable(final TaskContext delegate, final Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }
}
