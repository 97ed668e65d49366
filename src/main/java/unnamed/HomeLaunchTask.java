/*
 * Runs as a coroutine body that only checks its resume value and then completes with Unit. The
 * launch flag, page and kind it holds are copied into each fresh instance that create makes, but
 * invokeSuspend never reads them.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started at the end of HomeFragment.onViewCreated (kind 3) with the page's launch flag (launched with the start
 * extra). MediaTaskCoroutine kind 3 is another role (the export scheduler), so this is its own class; nothing in the
 * app says what it did, so it does nothing.
 */
public final class HomeLaunchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BooleanFlag launchFlag;
    public final HomeFragment fragment;
    public final int kind;

    public HomeLaunchTask(BooleanFlag launchFlag, HomeFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.launchFlag = launchFlag;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value argument is ignored, and the captured fields are passed on unchanged, so every
        // started copy holds the same flag, page and kind.
        return new HomeLaunchTask(launchFlag, fragment, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Starting the lambda builds a new instance bound to the given continuation and runs its
        // body with Unit as the first resume value.
        return ((HomeLaunchTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the resume value carries a failure; otherwise the body ends
        // at once.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
