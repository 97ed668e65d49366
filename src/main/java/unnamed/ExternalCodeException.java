package unnamed;

public final class ExternalCodeException extends RuntimeException {
    public ExternalCodeException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
