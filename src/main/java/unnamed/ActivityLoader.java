/*
 * A coroutine body in the usual SuspendLambda shape. create copies the captured activity and kind
 * into a fresh instance bound to the new completion, invoke builds that instance and runs it, and
 * invokeSuspend finishes with Unit.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Started on IO when the draft list opened from the editor closes (DraftFragment.onDestroyView, kind 0). Nothing in
 * the app says what the editor reloads then; it does nothing.
 */
public final class ActivityLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditActivity activity;
    public final int kind;

    public ActivityLoader(ImageEditActivity activity, Continuation continuation, int kind) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActivityLoader(activity, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityLoader) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, the exception is rethrown here.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
