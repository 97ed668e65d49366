package unnamed;

public final class LoaderContinuation extends ContinuationBase {
    public SecondStage I$0;
    public CoroutineSource L$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final CoroutineSource this$0;

    public LoaderContinuation(CoroutineSource coroutineSource, ContinuationBase continuation) {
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
