/*
 * A coroutine block that ends the activity's progress and then invokes the callback with false. It
 * never suspends, so one invokeSuspend completes it. invoke runs a fresh copy built by create.
 * kind is only carried into the copies; both kinds behave the same.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ImageEditSaveTask's main-thread report that the step did not happen (kind 5: a picture could not be rendered;
 * kind 6: the step failed): the progress goes away and the caller is told false.
 */
public final class ReportBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditActivity activity;
    public final Function1 callback;
    public final int kind;

    public ReportBlock(ImageEditActivity activity, Function1 callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReportBlock(activity, callback, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReportBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown instead of reported.
        ResultKt.throwOnFailure(result);
        // The progress ends first; only then does the callback hear false.
        activity.finishProgress();
        callback.invoke(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
