package unnamed;

public final class WrappedError extends RuntimeException {
    public final ErrorKind source;
    public final Throwable cause;

    public WrappedError(ErrorKind source, Throwable cause) {
        super(cause);
        this.source = source;
        this.cause = cause;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
