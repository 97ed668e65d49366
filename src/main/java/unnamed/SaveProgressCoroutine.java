/*
 * The body is a state machine on label: 0 exports, 1 resumes with the export's answer, 2 resumes
 * after a retry and ends. Progress and the final screen change are posted to the main handler and
 * check that the dialog is attached with a binding, because this runs on the IO dispatcher.
 * Failures are sorted by walking the cause chain for an OutOfMemoryError, at most 8 deep.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.syneno.scrolly.ui.activity.ImageResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The image save of SaveImageDialog.startSave (runs on the IO dispatcher): the editor page writes every slide as an
 * image of the dialog's current canvas size (EditorCallback.exportPages, done by MagicEditorPage), the dialog's bar follows the pages, and
 * the written files become the dialog's pendingItems. Then, on the main thread: no file shows the failed state (3);
 * files open the result screen (ImageResultActivity: the paths, from the editor, the slide aspect ratio) and close
 * the dialog. An out-of-memory failure retries with the next smaller canvas size (SaveImageDialog.access$retrySave);
 * another failure shows the failed state. A cancelled save (closed dialog) ends quietly.
 */
public final class SaveProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SaveImageDialog dialog;
    public final EditorCallback editor;
    public final Ref.FloatRef scale;
    public final float aspectRatio;
    /**
     * create sets scope, and the export's cancel check reads it.
     */
    public Object scope;
    public int label;

    public SaveProgressCoroutine(SaveImageDialog dialog, EditorCallback editor, Ref.FloatRef scale, float aspectRatio,
                                 Continuation completion) {
        super(2, completion);
        this.dialog = dialog;
        this.editor = editor;
        this.scale = scale;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveProgressCoroutine coroutine = new SaveProgressCoroutine(this.dialog, this.editor, this.scale, this.aspectRatio, completion);
        // The scope is kept, so the export can ask whether this coroutine is still active.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveProgressCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SaveImageDialog dialog = this.dialog;
        EditorCallback editor = this.editor;
        String tag = dialog.logTag;
        Object pages;
        try {
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.scope;
                    // canvasSizeIndex picks the size from canvasSizes; after an out-of-memory
                    // retry it points at a smaller one.
                    int canvasSize = ((Number) dialog.canvasSizes.get(dialog.canvasSizeIndex)).intValue();
                    // Taking at least 1 avoids a division by zero when getCanvasSize answers 0.
                    int pageCount = Math.max(editor.getCanvasSize(), 1);
                    Function2 onProgress = (page, fraction) -> {
                        // Overall percent from page and fraction: 4 pages, page 1 at 0.5 gives (1
                        // + 0.5) × 100 / 4 = 37.5. It is capped at 99, so 100 is shown only after
                        // the export returns.
                        float percent = (((Number) page).intValue() + ((Number) fraction).floatValue()) * 100.0f / pageCount;
                        AppUtils2.mainHandler.post(() -> {
                            if (dialog.isAdded() && dialog.getBinding() != null) {
                                SaveImageDialog.access$updateProgress(dialog, Math.min(percent, 99.0f), true);
                            }
                        });
                        return Unit.INSTANCE;
                    };
                    // Cancelled when the scope is no longer active or the editor reports
                    // getCancelSave.
                    Function0 isCancelled = () -> Boolean.valueOf(!CoroutineScopeKt.isActive(scope) || editor.getCancelSave());
                    // label is set before the call, so a suspended export resumes in case 1 with
                    // its answer.
                    this.label = 1;
                    pages = editor.exportPages(canvasSize, onProgress, isCancelled, this);
                    if (pages == suspended) {
                        return suspended;
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    pages = result;
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    // The retry finished; this frame has nothing left to do.
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException cancelled) {
            // A CancellationException is rethrown, so a cancelled save ends quietly instead of
            // showing the failed state.
            throw cancelled;
        } catch (Throwable failure) {
            Throwable cause = failure;
            // Depth 0 is the failure itself, and up to 8 links of the cause chain are checked.
            for (int depth = 0; cause != null && depth < 8; cause = cause.getCause(), depth++) {
                if (cause instanceof OutOfMemoryError) {
                    AppLog.error(tag, StringDecoder.decode("", ""), failure);
                    // label 2 makes a resume after the retry end in case 2.
                    this.label = 2;
                    Object retried = SaveImageDialog.access$retrySave(dialog, editor, this);
                    return retried == suspended ? suspended : Unit.INSTANCE;
                }
            }
            AppLog.error(tag, StringDecoder.decode("", ""), failure);
            // Any other failure shows state 3 on the main thread, and the coroutine ends normally.
            AppUtils2.mainHandler.post(() -> {
                if (dialog.isAdded() && dialog.getBinding() != null) {
                    dialog.showSaveState(3);
                }
            });
            return Unit.INSTANCE;
        }
        // An answer that is not a List counts as no files, which leads to state 3.
        List paths = pages instanceof List ? (List) pages : new ArrayList();
        // pendingItems is filled even when the save was cancelled, before the cancel check.
        dialog.pendingItems.clear();
        dialog.pendingItems.addAll(paths);
        if (editor.getCancelSave()) {
            return Unit.INSTANCE;
        }
        // The paths are copied, because pendingItems is cleared before the posted block finishes
        // using them.
        ArrayList imagePaths = new ArrayList(paths);
        float aspectRatio = this.aspectRatio;
        AppUtils2.mainHandler.post(() -> {
            if (!dialog.isAdded() || dialog.getBinding() == null) {
                return;
            }
            if (imagePaths.isEmpty()) {
                dialog.showSaveState(3);
                return;
            }
            // The bar is set to 100 with false just before the result screen starts.
            SaveImageDialog.access$updateProgress(dialog, 100.0f, false);
            FragmentActivity activity = dialog.getActivity();
            // A null activity skips the intent, but the dialog still clears its items and closes.
            if (activity != null) {
                Intent intent = new Intent(activity, ImageResultActivity.class);
                intent.putStringArrayListExtra(StringDecoder.decode("", ""), imagePaths);
                intent.putExtra(StringDecoder.decode("", ""), true);
                intent.putExtra(StringDecoder.decode("", ""), aspectRatio);
                activity.startActivity(intent);
            }
            dialog.pendingItems.clear();
            dialog.dismissDialog();
        });
        return Unit.INSTANCE;
    }
}
