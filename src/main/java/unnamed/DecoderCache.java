/*
 * A Flow that gives each collector the one value fixed at construction, which may be null, and
 * then completes; every collection emits the same value again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** The value a preference key holds (AdManager.observe), as a flow of that one value (null when unset). */
public final class DecoderCache implements Flow {
    public final Object value;

    public DecoderCache(Object value) {
        this.value = value;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object outcome = collector.emit(value, continuation);
        // If emit suspended, the suspension marker is returned so the coroutine resumes later;
        // otherwise collection ends with Unit.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }
}
