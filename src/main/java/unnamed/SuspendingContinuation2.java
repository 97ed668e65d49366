package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation that re-enters its owner's continueWith when resumed. */
public final class SuspendingContinuation2 extends ContinuationImpl {
    /** Result passed on the latest resumption. */
    public Object result;

    /** State bits; the sign bit is set on each resumption. */
    public int label;

    /** The owner whose continueWith method is re-entered on resumption. */
    public final CoroutineOwner owner;

    /** Creates the continuation for the given owner and completion. */
    public SuspendingContinuation2(CoroutineOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    /** Stores the result, sets the sign bit of the label and re-enters the owner's continueWith. */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueWith(null, this);
    }
}
