/*
 * The usual SuspendLambda shape: create binds the captured kind and launcher to a new completion,
 * and invoke runs that copy once.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.DummyActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A step of the launcher run on the main thread: hands on to the main shell unless the launcher is gone. */
public final class ActivityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final DummyActivity activity;

    public ActivityTask(int kind, Continuation completion, DummyActivity activity) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActivityTask(kind, completion, activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ActivityTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so proceed is never reached.
        ResultKt.throwOnFailure(result);
        // The launcher may have finished or been destroyed before this runs; in that case proceed
        // is skipped and the coroutine simply completes.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.proceed();
        }
        return Unit.INSTANCE;
    }
}
