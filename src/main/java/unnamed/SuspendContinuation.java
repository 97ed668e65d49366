package unnamed;

/**
 * Resumes PurchaseCallback.handle with the stored result; label carries its state across the
 * suspension.
 */
public final class SuspendContinuation extends ba0 {
    public int label;
    public Object result;
    public final PurchaseCallback this$0;

    public SuspendContinuation(PurchaseCallback purchaseCallback, ba0 continuation) {
        super(continuation);
        this.this$0 = purchaseCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        this.this$0.handle(null, this);
        return bb0.COROUTINE_SUSPENDED;
    }
}
