/*
 * Runs the dialog's refresh loop as a coroutine that never finishes by itself. Each pass posts one
 * progress update to the main handler and then suspends for 16 ms. It stops when the scope is
 * cancelled or the dialog detaches. A cancellation that arrives during the delay comes back
 * through throwOnFailure and ends the body.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

/**
 * Loop of the video save dialog, by kind: 1 = the bar animation (SaveProgressDialog.animateJob, started by
 * AutoSaveRoutine): while the save runs, every 16 ms on the main thread the shown progress moves on
 * (SaveProgressDialog.updateProgress).
 */
public final class ModelTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveProgressDialog model;
    /**
     * Stored and copied into new instances; invokeSuspend does not branch on it.
     */
    public final int kind;
    /**
     * The launching scope, kept by create so the loop can test whether it is still active.
     */
    public Object scope;
    /**
     * 0 on the first entry, 1 after any delay; both re-enter the same loop.
     */
    public int label;

    public ModelTask(SaveProgressDialog model, Continuation completion, int kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ModelTask task = new ModelTask(this.model, completion, this.kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ModelTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope scope = (CoroutineScope) this.scope;
        if (this.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
        }
        SaveProgressDialog model = this.model;
        // Checked again after every resume, so cancelling the scope or detaching the dialog ends
        // the loop within one 16 ms tick.
        while (CoroutineScopeKt.isActive(scope) && model.isAdded()) {
            AppUtils2.mainHandler.post(() -> {
                // Checked again inside the post, because the dialog can detach between posting and
                // running.
                if (model.isAdded() && model.getBinding() != null) {
                    SaveProgressDialog.updateProgress(model);
                }
            });
            this.label = 1;
            // When delay suspends, the body returns here and the next resume starts again from the
            // top with label 1.
            if (DelayKt.delay(16L, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
