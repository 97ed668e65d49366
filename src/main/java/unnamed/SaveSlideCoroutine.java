package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread step of the image save dialog, by kind: 7 = after an out-of-memory failure the dialog moved to the
 * next smaller canvas size (SaveImageDialog.access$retrySave), so the save starts again.
 */
public final class SaveSlideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveImageDialog dialog;
    public final EditorCallback editor;
    public final int kind;

    public SaveSlideCoroutine(SaveImageDialog dialog, EditorCallback editor, Continuation completion, int kind) {
        super(2, completion);
        this.dialog = dialog;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveSlideCoroutine(this.dialog, this.editor, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveSlideCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SaveImageDialog dialog = this.dialog;
        if (dialog.isAdded()) {
            dialog.showSaveState(0);
            dialog.startSave();
        }
        return Unit.INSTANCE;
    }
}
