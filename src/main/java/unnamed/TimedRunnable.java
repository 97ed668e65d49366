/*
 * Fires a timeout for a step: the step and this fallback share the handled flag, and whichever
 * flips it first does the reporting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runnable roles told apart by kind.
 * 7: the fallback of ImageEditActivity.createTimedCallback: when the step it guards has not reported within its
 * delay, it reports for it (false = not done), once (handled), and logs the state the step was started in.
 */
public final class TimedRunnable implements Runnable {
    public final int kind;
    public final AtomicBoolean handled;
    public final String state;
    public final ResultCallback callback;

    public TimedRunnable(int kind, AtomicBoolean handled, String state, ResultCallback callback) {
        this.kind = kind;
        this.handled = handled;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                // compareAndSet makes the report happen at most once: if the step set handled
                // first, the fallback stays silent.
                if (handled.compareAndSet(false, true)) {
                    AppLog.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + state);
                    callback.onResult(Boolean.FALSE);
                }
                return;
            // Kinds other than 7 do nothing.
            default:
                return;
        }
    }
}
