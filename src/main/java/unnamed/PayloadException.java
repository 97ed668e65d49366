/*
 * Unchecked exception carrying a message, optionally with the underlying cause.
 */
package unnamed;

public final class PayloadException extends RuntimeException {
    public PayloadException(String str) {
        super(str);
    }

    public PayloadException(String str, Throwable th) {
        super(str, th);
    }
}
