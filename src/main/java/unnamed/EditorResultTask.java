/*
 * The coroutine body that ends a failed save. It resets the editor's image load policy to NONE,
 * releases the wake lock, and shows result 3 only if the dialog is still attached and has a
 * binding. create carries the editor, dialog and kind into each fresh instance.
 */
package unnamed;

import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread end of a failed video save, by kind: 0 = the page wrote no file, 1 = the export failed. The page goes
 * back to its normal image loading, the wake lock is released and the dialog shows its failed state (3).
 */
public final class EditorResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorCallback editor;
    public final SaveProgressDialog model;
    public final int kind;

    public EditorResultTask(EditorCallback editor, SaveProgressDialog model, Continuation completion, int kind) {
        super(2, completion);
        this.editor = editor;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new EditorResultTask(this.editor, this.model, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EditorResultTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Done first, whatever the dialog's state.
        this.editor.setImageLoadPolicy(ImageLoadPolicy.NONE);
        SaveProgressDialog model = this.model;
        // Released before the dialog check, so the lock goes even when the dialog is already gone.
        model.releaseWakeLock();
        // A detached dialog, or one whose binding is gone, gets no UI update.
        if (model.isAdded() && model.getBinding() != null) {
            model.showSaveResult(3);
        }
        return Unit.INSTANCE;
    }
}
