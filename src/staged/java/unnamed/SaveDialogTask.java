package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.DialogSaveBinding;
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The save dialogs' background jobs (MediaTaskCoroutine.kt kinds 9-11 in Java; that .kt does not build): 9 and 10 delete
 * the files an interrupted save wrote (SaveImageDialog.saveAllItems, SaveProgressDialog.dispatchPendingItems); 11 draws
 * the first slide of the editor page and shows it in SaveProgressDialog's preview (ivSavePreview).
 */
public final class SaveDialogTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object receiver;
    public final Object argument;
    public final int kind;

    public SaveDialogTask(Object receiver, Object argument, Continuation completion, int kind) {
        super(2, completion);
        this.receiver = receiver;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveDialogTask(this.receiver, this.argument, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveDialogTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 11) {
            SaveProgressDialog dialog = (SaveProgressDialog) this.argument;
            Object editor = this.receiver;
            Bitmap bitmap = editor instanceof MagicEditorPage
                    ? ((MagicEditorPage) editor).renderPageBitmap(0, RenderMode.DEFAULT, false, false) : null;
            if (bitmap != null) {
                AppUtils2.mainHandler.post(() -> {
                    if (dialog.isAdded() && dialog.getBinding() != null) {
                        ((DialogSaveBinding) dialog.getBinding()).ivSavePreview.setImageBitmap(bitmap);
                    }
                });
            }
            return Unit.INSTANCE;
        }
        String tag = this.argument instanceof SaveImageDialog ? ((SaveImageDialog) this.argument).logTag
                : ((SaveProgressDialog) this.argument).logTag;
        for (Object item : (ArrayList) this.receiver) {
            String path = (String) item;
            AppLog.debug(tag, StringDecoder.decode("", "") + path);
            FileUtils.deletePath(path);
        }
        return Unit.INSTANCE;
    }
}
