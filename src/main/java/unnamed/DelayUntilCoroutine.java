/*
 * On resume, delayUntil is entered again with this object, which carries startTime, durationMs,
 * the last result and the label from one suspension to the next.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Frame of SaveProgressDialog.delayUntil: when it started and how long it may wait. */
public final class DelayUntilCoroutine extends ContinuationImpl {
    public final SaveProgressDialog dialog;
    public long startTime;
    public long durationMs;
    public Object result;
    public int label;

    public DelayUntilCoroutine(SaveProgressDialog dialog, Continuation completion) {
        super(completion);
        this.dialog = dialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored on the frame for delayUntil to read.
        this.result = result;
        // the sign bit marks this frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.dialog.delayUntil(0L, this);
    }
}
