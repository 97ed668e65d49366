/*
 * Wraps any throwable in an IOException whose message names the cause's class and message, and
 * keeps the original as the cause.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedIoException extends IOException {
    public UnexpectedIoException(Throwable th) {
        super(buildMessage(th), th);
    }

    private static String buildMessage(Throwable th) {
        String simpleName = th.getClass().getSimpleName();
        String message = th.getMessage();
        // For example, a cause with message "bad" gives "Unexpected IllegalStateException: bad",
        // and a null message leaves just the class name.
        return "Unexpected " + simpleName + (message != null ? ": ".concat(message) : "");
    }
}
