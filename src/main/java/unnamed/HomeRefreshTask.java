/*
 * Runs as a coroutine body that holds nothing but its kind and, once started, either rethrows a
 * failed resume value or completes at once with Unit, doing no other work.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started by HomeFragment.refreshUi (kind 2) in the page's scope. It captures nothing and nothing in the app says what
 * it did, so it does nothing.
 */
public final class HomeRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public HomeRefreshTask(int kind, Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored; only the kind is carried into the new instance bound to
        // the completion.
        return new HomeRefreshTask(kind, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each start runs a fresh copy, so the kind is the only state it can see.
        return ((HomeRefreshTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
