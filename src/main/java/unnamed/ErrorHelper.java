/*
 * Two static throwers that never return normally.
 */
package unnamed;

/** Outlined throws of the app's suspend state machines (a resume in a state that has none). */
public final class ErrorHelper {

    private ErrorHelper() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Always throws, so the void return is never reached.
     */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
