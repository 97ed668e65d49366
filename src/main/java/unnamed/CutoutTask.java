/*
 * invokeSuspend first drops the work when the page has no activity or view. Done copies the view's
 * bitmap on this thread, then sets the layer and closes on the UI thread. Undo and redo move one
 * CodeRecord between the view's two lists and call restore. restore clears the view's final canvas
 * and redraws it from the chosen record's file, or from the original bitmap.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.syneno.scrolly.editor.cutout.CutoutEditView;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The cutout page's background steps, launched on the IO dispatcher. Kind 0 (done) hands the edited
 * picture to the selected layer and leaves the page; kind 1 undoes the last brush or lasso step and
 * kind 2 redoes it, reloading the picture from the step's saved file (the original when no step is
 * left). Each ends the page's loading step on the main thread.
 */
public final class CutoutTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CutoutFragment page;
    public final int kind;

    public CutoutTask(CutoutFragment page, Continuation completion, int kind) {
        super(2, completion);
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CutoutTask(this.page, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CutoutTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CutoutFragment page = this.page;
        Activity activity = page.getActivity();
        // A detached page gets no work and no UI update.
        if (activity == null || page.getView() == null) {
            return Unit.INSTANCE;
        }
        CutoutEditView view = page.getBinding().cutoutView;
        switch (this.kind) {
            case 0: {
                Bitmap edited = view.getCurrentBitmap();
                // The copy gives the layer its own immutable bitmap apart from the view's. An
                // invalid picture leaves the layer unchanged, but the page still closes.
                Bitmap picture = ImageUtils.isValidBitmap(edited) ? edited.copy(Bitmap.Config.ARGB_8888, false) : null;
                EditLayer selected = AppContainer.getInstance().getSelectedChild();
                ResizableLayer layer = selected instanceof ResizableLayer ? (ResizableLayer) selected : null;
                // The layer update and closePage run on the UI thread, and the page closes even
                // when nothing was handed over.
                activity.runOnUiThread(() -> {
                    EditorCallback editor = page.editorCallback;
                    if (layer != null && picture != null && editor != null) {
                        editor.setLayerBitmap(layer, picture, true);
                    }
                    page.updateUiState();
                    page.closePage();
                });
                return Unit.INSTANCE;
            }
            case 1: {
                ArrayList<CodeRecord> undoList = view.getMUndoList();
                if (!undoList.isEmpty()) {
                    // Example: undo [A, B] becomes undo [A], redo [B], and A is shown. Undoing the
                    // last record shows the original.
                    view.getMRedoList().add(CollectionsKt.removeLast(undoList));
                    restore(view, (CodeRecord) CollectionsKt.lastOrNull(undoList));
                }
                break;
            }
            default: {
                ArrayList<CodeRecord> redoList = view.getMRedoList();
                if (!redoList.isEmpty()) {
                    // The last redo record moves back onto the undo list and is shown.
                    CodeRecord step = CollectionsKt.removeLast(redoList);
                    view.getMUndoList().add(step);
                    restore(view, step);
                }
                break;
            }
        }
        page.updateUiState();
        return Unit.INSTANCE;
    }

    /** Redraws the view's picture as it was after the step (the original when step is null). */
    private static void restore(CutoutEditView view, CodeRecord step) {
        // step.code is decoded as a file path; with no step, the original bitmap is used.
        Bitmap picture = step != null ? BitmapFactory.decodeFile(step.code) : view.getMBitmapOrg();
        // Without a canvas or a readable picture, nothing is redrawn.
        if (view.finalCanvas == null || !ImageUtils.isValidBitmap(picture)) {
            return;
        }
        // Cleared first so pixels of the earlier picture do not show through transparent parts of
        // the restored one.
        view.finalCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        view.finalCanvas.drawBitmap(picture, 0.0f, 0.0f, null);
        // The cutout path follows the shown step and is cleared when the original is shown.
        view.mCurCutoutPath = step != null ? step.payload : null;
        // postInvalidate because this runs off the main thread.
        view.postInvalidate();
    }
}
