/*
 * Error type that carries only a message, which it passes unchanged to BaseError.
 */
package unnamed;

public final class MessageError extends BaseError {

    public MessageError(String message) {
        super(message);
    }
}
