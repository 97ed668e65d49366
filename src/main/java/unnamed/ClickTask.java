/*
 * Result callback whose kind-2 role races a pending timeout. An AtomicBoolean shared with the
 * timeout decides which single report is delivered.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 roles told apart by kind.
 * 2: the callback ImageEditActivity.createTimedCallback returns: the first report (its own or the timeout's,
 * see TimedRunnable kind 7) wins; this one cancels the pending timeout and hands the result on.
 */
public final class ClickTask implements Function1 {
    public final int kind;
    public final AtomicBoolean handled;
    public final Handler handler;
    public final Runnable timeout;
    public final ResultCallback callback;

    public ClickTask(AtomicBoolean handled, Handler handler, Runnable timeout, ResultCallback callback, int kind) {
        this.kind = kind;
        this.handled = handled;
        this.handler = handler;
        this.timeout = timeout;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object result) {
        switch (kind) {
            case 2:
                // compareAndSet lets exactly one caller through, even across threads. Once the
                // flag is set, a late result is dropped.
                if (handled.compareAndSet(false, true)) {
                    // Removing the timeout before delivering keeps it from running after the real
                    // result has gone out.
                    handler.removeCallbacks(timeout);
                    callback.onResult(result);
                }
                return Unit.INSTANCE;
            // Other kinds take the result and do nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
