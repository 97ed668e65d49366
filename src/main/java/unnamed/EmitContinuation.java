package unnamed;

/**
 * Resumes a suspended emit by calling the collector again with this continuation.
 */
public final class EmitContinuation extends ContinuationBase {
    public EmitContinuation(EmittingCollector collector, ContinuationRef z) {
        super(z);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state, so the resumed call can tell that it is continuing rather
        // than starting fresh.
        this.state |= -2147483648;
        return this.flow.emit(null, this);
    }

    public Object value;
    public int state;
    public final EmittingCollector flow;

}
