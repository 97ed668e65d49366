/*
 * The callback reacts only to Bitmap answers. For a Bitmap and a non-null layer it posts to the UI
 * thread, puts the picture on the layer and only then sets adjusted. So adjusted turns true only
 * after the picture is on the layer, and never from the calling thread.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The result callback EffectFeedbackCoroutine hands to an AI-effect step (SaveTask, EffectTask) for its layer: a
 * picture the step answers goes on the layer (as a finished cutout's does, ImageEditActivity.applyBitmapToLayer) and
 * the layer counts as adjusted (the coroutine then records its state for undo). The steps that would call it exist
 * nowhere in the app (see EffectStep); other answers change nothing.
 */
public final class SaveCallback implements Function1 {
    public final List undoActions;
    public final ResizableLayer layer;
    public final BooleanFlag adjusted;
    public final ImageEditActivity activity;

    public SaveCallback(List undoActions, ResizableLayer layer, BooleanFlag adjusted, ImageEditActivity activity) {
        this.undoActions = undoActions;
        this.layer = layer;
        this.adjusted = adjusted;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        // Any other answer, including null, and a null layer both fall through with no effect.
        if (result instanceof android.graphics.Bitmap && this.layer != null) {
            // The layer and the flag are touched on the UI thread only, whatever thread calls
            // invoke.
            this.activity.runOnUiThread(() -> {
                this.activity.applyBitmapToLayer(this.layer, (android.graphics.Bitmap) result);
                this.adjusted.value = true;
            });
        }
        return Unit.INSTANCE;
    }
}
