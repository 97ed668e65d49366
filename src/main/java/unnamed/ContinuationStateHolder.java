package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateHolder extends ContinuationImpl {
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
        return delegate.save(null, false, this);
    }
}
