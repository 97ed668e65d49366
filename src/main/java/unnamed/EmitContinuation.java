/*
 * Kotlin continuation that resumes a suspended FlowCollector.emit call. It keeps the resumed
 * result in value, sets the top bit (Integer.MIN_VALUE) of state, and then calls emit again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public EmitContinuation(FlowCollector collector, Continuation z) {
        super(z);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= -2147483648;
        return this.flow.emit(null, this);
    }

    public Object value;
    public int state;
    public final FlowCollector flow;

}
