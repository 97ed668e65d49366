package unnamed;

/** Checked exception that can wrap any Throwable. */
public final class WrappedException extends Exception {
    public WrappedException(final String str, final Throwable t) {
        super(str, t);
    }

    /** Creates a new instance with no detail message or cause. */
    public WrappedException() {
    }

    /** @param cause the Throwable to wrap */
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
