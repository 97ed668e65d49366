/*
 * Checked, so callers must catch or declare it; only a message is stored.
 */
package unnamed;

/** Base of the errors that carry only a message. */
public class BaseError extends Exception {

    public BaseError(String message) {
        super(message);
    }
}
