/*
 * Uncaught-exception handler that passes the throwable to an ErrorReporter and then chains to the
 * previously installed handler. Both switch branches do the same work, so kind does not change
 * behaviour. If reporting throws, an error is logged and the default handler still runs. If
 * logging itself throws, the default handler runs before that logging failure is rethrown, so a
 * non-null default handler is reached on every path.
 */
package unnamed;

public final class ExceptionReporterHandler implements Thread.UncaughtExceptionHandler {
    public final int kind;
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final ErrorReporter reporter;

    public ExceptionReporterHandler(ErrorReporter reporter, Thread.UncaughtExceptionHandler defaultHandler, int kind) {
        this.kind = kind;
        this.defaultHandler = defaultHandler;
        this.reporter = reporter;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable t) {
        switch (this.kind) {
            case 0:
                try {
                    this.reporter.report(t);
                } catch (Throwable reportError) {
                    try {
                        Diagnostics.logError("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable logFailure) {
                        // Chain here too, because the rethrow below skips the normal chaining at
                        // the end of the branch.
                        if (this.defaultHandler != null) {
                            this.defaultHandler.uncaughtException(thread, t);
                        }
                        throw logFailure;
                    }
                }
                // Reached after a successful report or a logged report failure. A null default
                // handler means the throwable stops here once reported.
                if (this.defaultHandler != null) {
                    this.defaultHandler.uncaughtException(thread, t);
                }
                return;
            default:
                try {
                    this.reporter.report(t);
                } catch (Throwable reportError) {
                    try {
                        Diagnostics.logError("AdMob exception reporter failed reporting the exception.");
                    } catch (Throwable logFailure) {
                        if (this.defaultHandler != null) {
                            this.defaultHandler.uncaughtException(thread, t);
                        }
                        throw logFailure;
                    }
                }
                if (this.defaultHandler != null) {
                    this.defaultHandler.uncaughtException(thread, t);
                }
                return;
        }
    }
}
