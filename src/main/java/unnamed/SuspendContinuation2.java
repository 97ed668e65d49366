package unnamed;

public final class SuspendContinuation2 extends ba0 {
    public Object result;
    public int label;
    public final IntegrityHelper owner;

    public SuspendContinuation2(IntegrityHelper integrityHelper, ba0 continuation) {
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
