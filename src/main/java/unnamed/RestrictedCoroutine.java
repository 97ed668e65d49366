/*
 * Base for coroutine bodies limited to EmptyCoroutineContext. Construction rejects a completion
 * that carries any other context, and getContext always reports the empty one.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {


    public RestrictedCoroutine(Continuation continuation) {
        super(continuation);
        // A null continuation is accepted. If throwIllegalArgument ever returned, throw null would
        // still stop construction with a NullPointerException.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            TypedDispatcher.throwIllegalArgument("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
