/*
 * Ends the process with a given status and hands back an exception for the caller to throw.
 */
package unnamed;

/** Outlined throw helpers. */
public final class ExceptionFactory {

    private ExceptionFactory() {
    }

    /**
     * Kotlin's exitProcess: ends the process with the status; the exception it answers is thrown by the caller
     * only if System.exit returns.
     */
    public static RuntimeException create(int status, String message) {
        System.exit(status);
        return new RuntimeException(message);
    }
}
