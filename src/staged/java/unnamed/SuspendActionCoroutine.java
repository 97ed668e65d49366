package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Java form of SuspendActionCoroutine.kt (kotlinc rejects the .kt: it extends the runtime-internal SuspendLambda). A
 * suspend block that runs {@code action(scope, continuation)} in the scope it is started in; callers hand it to
 * withContext. Variant 0 and 1 answer the action's result, variant 4 answers Unit. Variants 2 and 3 of the .kt are
 * DataStore's preference-edit block (its internal MutablePreferences); no caller starts them, so they are not here.
 */
public final class SuspendActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object input;
    public final int variant;
    public final Function2 action;

    public SuspendActionCoroutine(Function2 action, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SuspendActionCoroutine coroutine = new SuspendActionCoroutine(action, completion, variant);
        coroutine.input = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SuspendActionCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (variant == 2 || variant == 3) {
            throw new UnsupportedOperationException("preference edit block");
        }
        Object outcome = result;
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(outcome);
                CoroutineScope scope = (CoroutineScope) input;
                // The scope is cleared before the action runs, so this instance does not keep holding it.
                input = null;
                label = 1;
                outcome = action.invoke(scope, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(outcome);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return variant == 0 || variant == 1 ? outcome : Unit.INSTANCE;
    }
}
