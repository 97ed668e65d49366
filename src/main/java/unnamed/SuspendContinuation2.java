/*
 * Continuation for IntegrityHelper.fetchTokenProvider: invokeSuspend stores the resumed value,
 * sets the sign bit of label to mark a resumption, and calls fetchTokenProvider again with this
 * same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntegrityHelper owner;

    public SuspendContinuation2(IntegrityHelper integrityHelper, Continuation continuation) {
        super(continuation);
        this.owner = integrityHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchTokenProvider(this);
    }
}
