/*
 * The usual SuspendLambda shape: create binds the captured activity and kind to a new completion,
 * invoke creates that instance and runs it, and invokeSuspend does the work once.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Main-thread end of ImageEditActivity.exitEditor(true) (ImageEditStartupCoroutine kind 5, after the project was saved):
 * the progress goes and the editor leaves for the home screen, as exitEditor(false) does without the save.
 */
public final class ActivityResumeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditActivity activity;
    public final int kind;

    public ActivityResumeTask(ImageEditActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ActivityResumeTask(activity, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityResumeTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the progress stays and no navigation happens.
        ResultKt.throwOnFailure(result);
        // The save can outlast the editor. If the activity is finishing or destroyed, its views
        // are left alone, and the coroutine still completes with Unit.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.hideProgress();
            activity.showMainActivity();
        }
        return Unit.INSTANCE;
    }
}
