/*
 * The suspend body that ImageEditActivity runs when it opens with a draft id. When resumed, it
 * rethrows any failure result, logs a warning carrying the draft id, and then hides the activity's
 * progress on the UI thread. The create and invoke methods follow the usual suspend-lambda
 * pattern: invoke builds a fresh copy bound to the given completion and runs its body with Unit.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ImageEditStartupCoroutine's IO step for an editor opened on a saved draft (the draft id in the intent). The step
 * that reads the draft back onto the canvas (DispatchTask case 3 and the EditViewTask it posts) is not in the build
 * (DispatchTask is left out; EditViewTask exists nowhere), so the draft is not restored: the editor opens empty,
 * the progress shown for the load goes away, and the draft row is left as it is (the editor's save writes a new draft).
 */
public final class PopupContinueTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long draftId;
    public final ImageEditActivity activity;

    public PopupContinueTask(long draftId, ImageEditActivity activity, Continuation continuation) {
        super(2, continuation);
        this.draftId = draftId;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance, carrying the same draft id and activity.
        return new PopupContinueTask(this.draftId, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PopupContinueTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, this rethrows it, so no logging or UI work
        // happens.
        ResultKt.throwOnFailure(result);
        AppLog.warn(this.activity.logTag, StringDecoder.decode("", "") + this.draftId);
        // hideProgress touches views, so it is posted to the main thread rather than run on the
        // thread this body executes on.
        this.activity.runOnUiThread(this.activity::hideProgress);
        return Unit.INSTANCE;
    }
}
