/*
 * A static thrower: fail always raises IllegalArgumentException with the message.
 */
package unnamed;

/** Argument checks of the app (Kotlin require): fail throws the check's message. */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
