package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingEmitter implements FlowCollector {
    public final ContinuationCallback collector;

    public SuspendingEmitter(CallbackImpl collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Object result = collector.handleResume($completion, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
