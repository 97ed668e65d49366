/*
 * Runs one of three end-of-save updates on the main thread, chosen by kind at construction. Kind 2
 * writes the step fields under the state's lock, shared with ModelCallback. Kind 1 acts on the
 * dialog itself, and kind 3 raises the completed flag that the bar animation reads.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread steps of the video save (AutoSaveRoutine), by kind: 1 = the export stopped short (cancelled, or
 * fewer files than slides; the files are already being removed): an open dialog shows its failed state (3);
 * 2 = every slide was written: the last step is full; 3 = the save is done: the bar fills up to 100.
 */
public final class ModelStepTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveProgressDialog model;
    /**
     * 1, 2 or 3; any value other than 1 or 2 takes the default branch.
     */
    public final int kind;

    public ModelStepTask(SaveProgressDialog model, Continuation completion, int kind) {
        super(2, completion);
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ModelStepTask(this.model, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ModelStepTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SaveProgressDialog model = this.model;
        ProgressSmoother state = model.getProgressState();
        switch (this.kind) {
            case 1:
                // The wake lock is released even when the dialog is no longer shown.
                model.releaseWakeLock();
                // The result screen is only shown while the dialog is attached and its view
                // binding exists.
                if (model.isAdded() && model.getBinding() != null) {
                    model.showSaveResult(3);
                }
                break;
            case 2:
                synchronized (state) {
                    // Points at the last step: a stepCount of 5 gives 4, and a stepCount of 0
                    // stays at 0 instead of -1.
                    state.currentStep = Math.max(state.stepCount - 1, 0);
                    state.stepProgress = 1.0f;
                }
                break;
            default:
                // Written without the state's lock, unlike the step fields above.
                state.completed = true;
                break;
        }
        return Unit.INSTANCE;
    }
}
