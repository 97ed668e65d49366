/*
 * Kotlin suspend lambda that never suspends. create copies the callback and kind into a new task
 * bound to the caller's continuation, invoke runs it straight away, and the body calls
 * callback(true) once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Kind 0: tells ResourceManager's caller that the resources are loaded (callback(true)). */
public final class NotifyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final int kind;

    public NotifyTask(Function1 callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotifyTask(this.callback, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NotifyTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, so in that case the callback is never told
        // anything.
        ResultKt.throwOnFailure(result);
        // Always true; the body has no false path.
        this.callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
