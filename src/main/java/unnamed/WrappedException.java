package unnamed;

public final class WrappedException extends Exception {
    public WrappedException(final String str, final Throwable t) {
        super(str, t);
    }
}
