/*
 * It runs once per save and has no suspension point. It rebuilds both layers, records the two
 * snapshots in the history when asked to, moves the activity's current layer to its replacement,
 * ends the progress, refreshes the controls and answers TRUE. Each instance carries the captures
 * for one run, so create copies every field into a fresh instance.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ImageEditSaveTask's main-thread step: each of the two layers is rebuilt into its state (with the picture rendered
 * for it, if any), as ImageEditCoroutine3 variant 0 rebuilds one; with recordStates the two layers' states before it
 * go into the history as an ItemPair; the layer that was current moves to its rebuilt layer; the caller is told.
 */
public final class SaveBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean useStoredStates;
    public final ImageEditActivity activity;
    public final ResizableLayer first;
    public final ImageEditState firstState;
    public final ResizableLayer second;
    public final ImageEditState secondState;
    public final Bitmap firstBitmap;
    public final Bitmap secondBitmap;
    public final boolean recordStates;
    public final ImageEditState firstSnapshot;
    public final ImageEditState secondSnapshot;
    public final EditLayer firstMode;
    public final EditLayer secondMode;
    public final Function1 callback;

    public SaveBlock(boolean useStoredStates, ImageEditActivity activity, ResizableLayer first, ImageEditState firstState,
            ResizableLayer second, ImageEditState secondState, Bitmap firstBitmap, Bitmap secondBitmap, boolean recordStates,
            ImageEditState firstSnapshot, ImageEditState secondSnapshot, EditLayer firstMode, EditLayer secondMode,
            Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.useStoredStates = useStoredStates;
        this.activity = activity;
        this.first = first;
        this.firstState = firstState;
        this.second = second;
        this.secondState = secondState;
        this.firstBitmap = firstBitmap;
        this.secondBitmap = secondBitmap;
        this.recordStates = recordStates;
        this.firstSnapshot = firstSnapshot;
        this.secondSnapshot = secondSnapshot;
        this.firstMode = firstMode;
        this.secondMode = secondMode;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveBlock(useStoredStates, activity, first, firstState, second, secondState, firstBitmap, secondBitmap,
                recordStates, firstSnapshot, secondSnapshot, firstMode, secondMode, callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh copy with the same captures is built and run at once, because an instance holds
        // the state of one run.
        return ((SaveBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resume is rethrown before any layer is touched.
        ResultKt.throwOnFailure(result);
        // Both layers are rebuilt before the history push, so the ItemPair holds the new layers
        // next to the old snapshots.
        ResizableLayer newFirst = rebuild(first, firstState, firstBitmap);
        ResizableLayer newSecond = rebuild(second, secondState, secondBitmap);
        // Both snapshots must be present; if either is null, the history entry is skipped but the
        // rebuilt layers stay in place.
        if (recordStates && firstSnapshot != null && secondSnapshot != null) {
            activity.getHistory().push(new ItemPair(newFirst, newSecond, firstSnapshot, secondSnapshot));
            // The undo and redo controls are refreshed right after the push.
            ImageEditActivity.updateUndoRedo(activity, false, 3);
        }
        // This is an identity comparison. Without it, currentLayer would still point at a layer
        // that has been replaced.
        if (activity.currentLayer == first) {
            activity.currentLayer = newFirst;
        } else if (activity.currentLayer == second) {
            activity.currentLayer = newSecond;
        }
        activity.finishProgress();
        activity.refreshControls();
        // The answer is always TRUE; a failure leaves earlier, through throwOnFailure.
        callback.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    /**
     * The order matters. The old layer is updated with the state (flag false), rebuildLayer
     * replaces it, and the new layer is updated with the flag true. Then it takes a clone of the
     * state's filter and the state's opacity, its transform is refreshed, and only then is the
     * edit view told.
     */
    private ResizableLayer rebuild(ResizableLayer oldLayer, ImageEditState state, Bitmap bitmap) {
        activity.updateLayer(oldLayer, state, false);
        ResizableLayer rebuilt = activity.rebuildLayer(oldLayer, state, bitmap, true, false);
        activity.updateLayer(rebuilt, state, true);
        rebuilt.setFilter(state.filter.clone());
        rebuilt.opacity = state.opacity;
        rebuilt.refreshTransform();
        ((ActivityImageEditBinding) activity.getVb()).editView.applyLayerUpdate(rebuilt);
        return rebuilt;
    }
}
