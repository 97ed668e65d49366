/*
 * Holds the suspension state of PurchaseCallback.handle between resumptions. Each resume stores
 * the incoming result, flags the label and re-enters handle with this continuation, so it can
 * continue from the saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PurchaseCallback this$0;

    public SuspendContinuation(PurchaseCallback purchaseCallback, Continuation continuation) {
        super(continuation);
        this.this$0 = purchaseCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
