/*
 * Holds the state of a suspended CoroutineSource.loadResource call. On resumption, invokeSuspend
 * stores the result, sets the sign bit of label, and re-enters loadResource with null and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderContinuation extends ContinuationImpl {
    public SecondStage I$0;
    public CoroutineSource L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CoroutineSource this$0;

    public LoaderContinuation(CoroutineSource coroutineSource, Continuation continuation) {
        super(continuation);
        this.this$0 = coroutineSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadResource(null, this);
    }
}
