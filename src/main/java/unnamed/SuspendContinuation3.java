package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public final CoroutineSource outer;
    public Object result;
    public int label;
    public Object arg1;
    public Object arg2;
    public SuspendFileWriter arg3;
    public CoroutineSource owner;

    public SuspendContinuation3(CoroutineSource owner, Continuation continuation) {
        super(continuation);
        this.outer = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.resume(null, this);
    }

}
