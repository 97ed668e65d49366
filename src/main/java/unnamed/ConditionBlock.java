/*
 * Wraps one check of a save dialog's progress as a suspend lambda that returns a Boolean. A dialog
 * that is no longer added, or has no binding, yields TRUE at once. Otherwise the bar is advanced
 * and TRUE means it has reached 100. create copies the dialog and kind into a fresh instance for
 * each invocation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread check of SaveProgressDialog.delayUntil, by kind: 0 = the dialog's bar has filled up (or the dialog
 * is gone), so the wait may end; the bar is moved on first (SaveProgressDialog.updateProgress).
 */
public final class ConditionBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveProgressDialog dialog;
    public final int kind;

    public ConditionBlock(SaveProgressDialog dialog, Continuation completion, int kind) {
        super(2, completion);
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConditionBlock(this.dialog, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConditionBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SaveProgressDialog dialog = this.dialog;
        // This check comes before updateProgress, so a dismissed dialog ends the wait without
        // touching a missing view.
        if (!dialog.isAdded() || dialog.getBinding() == null) {
            return Boolean.TRUE;
        }
        SaveProgressDialog.updateProgress(dialog);
        // A displayed value of 99.5 gives FALSE; 100.0 or more gives TRUE.
        return Boolean.valueOf(dialog.getProgressState().displayed >= 100.0f);
    }
}
