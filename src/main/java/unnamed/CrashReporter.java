/*
 * Static helpers: report logs an error with its stack trace, and the throw helpers always throw.
 */
package unnamed;

/**
 * Reports non-fatal errors (logged with their stack trace) and holds the shrinker's outlined
 * throw helpers.
 */
public final class CrashReporter {
    public static final String tag = "CrashReporter";

    private CrashReporter() {
    }

    /** Reports a caught error. */
    public static void report(Throwable error) {
        // String.valueOf turns a missing message into the text "null" rather than passing null on.
        AppLog.error(tag, String.valueOf(error.getMessage()), error);
    }

    /** Reports a failure described by a message. */
    public static void report(String message) {
        report(new RuntimeException(message));
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
