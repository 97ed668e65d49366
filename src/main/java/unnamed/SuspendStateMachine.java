package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendStateMachine
extends ContinuationImpl {
    public int label;
    public CoroutineScopeHolder remixLoop;
    public Function1 lastPtsPerSurah;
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
