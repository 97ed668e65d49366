/*
 * A one-step coroutine body with no suspension point. A copy is made per run through create, and
 * the body runs only on the main thread. While the dialog is attached, it puts the result view
 * back to state 0 and starts the save again, which then uses the canvas size the dialog already
 * holds.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread step of the video save dialog, by kind: 9 = after an out-of-memory failure the dialog moved to the
 * next smaller canvas size (SaveProgressDialog.prepareSaveCanvas), so the save starts again.
 */
public final class SaveCanvasBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveProgressDialog dialog;
    public final EditorCallback editor;
    public final int kind;

    public SaveCanvasBlock(SaveProgressDialog dialog, EditorCallback editor, Continuation completion, int kind) {
        super(2, completion);
        this.dialog = dialog;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy carries every capture, since an instance holds the state of one run.
        return new SaveCanvasBlock(this.dialog, this.editor, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveCanvasBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resume is rethrown before the dialog is touched.
        ResultKt.throwOnFailure(result);
        SaveProgressDialog dialog = this.dialog;
        // A closed dialog starts nothing; the coroutine just ends.
        if (dialog.isAdded()) {
            // The result view is put back to state 0 before the new save begins.
            dialog.showSaveResult(0);
            dialog.startSaving();
        }
        return Unit.INSTANCE;
    }
}
