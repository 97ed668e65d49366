/*
 * Coroutine block that finishes a layer swap. invokeSuspend checks the result, then posts the rest
 * to the UI thread. There the loading overlay is hidden, input is unlocked, the editor's
 * processAndSave swaps first and second, and the earlier selection is restored.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Swaps two layers' contents after a long-press drag (kind 2), launched on the default dispatcher
 * once both layers were rendered (the loading overlay is shown and touches are locked meanwhile):
 * on the main thread the editor swaps them (processAndSave, recording both states for undo), the
 * overlay goes and the layer that was selected stays selected.
 */
public final class SwapLayersTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResizableLayer first;
    public final ResizableLayer second;
    public final ImageEditActivity activity;
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;
    public final EditLayer selected;
    public final int kind;

    public SwapLayersTask(ResizableLayer first, ResizableLayer second, ImageEditActivity activity, Bitmap firstBitmap,
                          Bitmap secondBitmap, EditLayer selected, Continuation completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.activity = activity;
        this.firstBitmap = firstBitmap;
        this.secondBitmap = secondBitmap;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SwapLayersTask(this.first, this.second, this.activity, this.firstBitmap, this.secondBitmap,
                this.selected, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // As with the other suspend lambdas here, every launch runs a fresh copy that create
        // builds with the same fields.
        return ((SwapLayersTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImageEditActivity host = this.activity;
        // The block returns as soon as the work is posted. The swap itself happens later on the UI
        // thread, not inside the coroutine.
        host.runOnUiThread(() -> {
            // A finishing or destroyed activity skips every step below, so nothing touches an
            // activity that is closing.
            if (host.isFinishing() || host.isDestroyed()) {
                return;
            }
            // Both steps run before processAndSave, so the overlay and lock are gone by the time
            // the swap is recorded.
            host.hideCutoutLoading();
            host.setInteractionLocked(false);
            host.processAndSave(this.first, this.second, true, null, false, null);
            // With no saved selection, whatever processAndSave left selected is kept.
            if (this.selected != null) {
                AppContainer.getInstance().updateSelection(this.selected);
            }
        });
        return Unit.INSTANCE;
    }
}
