package unnamed;

public final class ContinuationStateHolder extends Continuation {
    public Object result;
    public final /* synthetic */ ProjectRecord delegate;
    public int label;

    public ContinuationStateHolder(ProjectRecord projectRecord, Continuation ba) {
        super(ba);
        this.delegate = projectRecord;
    }

    @Override // unnamed.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.processStep(null, false, this);
    }
}
