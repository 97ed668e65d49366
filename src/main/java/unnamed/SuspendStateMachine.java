package unnamed;

public final class SuspendStateMachine
extends ContinuationBase {
    public int label;
    public CoroutineScopeHolder remixLoop;
    public Action2 lastPtsPerSurah;
    public boolean platformLayer;
    public boolean secondFlag;
    public Object icHeader;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.icHeader = object;
        this.label |= Integer.MIN_VALUE;
        return MediaRepository.load(this, null, null, false, false);
    }
}
