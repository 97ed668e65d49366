/*
 * Restores layers to recorded picture states in two stages. First a background task on the IO
 * dispatcher reads any video frame that is needed. Then a main-thread post either launches the
 * per-layer rebuild (kind 0) or rebuilds both layers and records their swap (kind 1). The
 * coroutine body never suspends and returns at once, so only onResult reports that the work is
 * done. create copies every field into the fresh instance that runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import com.syneno.scrolly.databinding.ActivityImageEditBinding;
import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The main-thread coroutines ImageEditActivity starts to put layers back into a recorded picture state; the
 * picture a state needs (a video layer's frame, when the state keeps no path) is read off the main thread first.
 * Kind 0 (applyLayerState, undo/redo of one layer): then ImageEditCoroutine3 variant 0 rebuilds the layer.
 * Kind 1 (processAndSave, two layers swap their pictures): each layer is rebuilt with the other's state as
 * ImageEditCoroutine3 variant 0 rebuilds one; with recordStates the swap goes into the history as an ItemPair
 * whose states are the two layers' states before it (so its undo puts them back and its redo swaps again).
 */
public final class LayerStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch everywhere below: 0 hands off to ImageEditCoroutine3, and 1 runs swap.
     */
    public final int kind;
    public final ImageEditActivity activity;
    public final ImageEditState state;
    public final Function1 onResult;
    public final ResizableLayer layer;
    public final boolean undo;
    public final DualSourceHolder pair;
    public final EditLayer selectedLayer;
    // kind 1
    public final ImageEditState secondState;
    public final ResizableLayer second;
    public final boolean useStoredStates;
    public final boolean recordStates;
    /**
     * These are the states the two layers had before the swap. The history entry is written only
     * when recordStates is set and both snapshots are present.
     */
    public final ImageEditState firstSnapshot;
    public final ImageEditState secondSnapshot;
    public final ItemPair itemPair;

    /** Kind 0: ImageEditActivity.applyLayerState. */
    public LayerStateCoroutine(ImageEditState state, Function1 onResult, ImageEditActivity activity, ResizableLayer layer, boolean undo,
            DualSourceHolder pair, EditLayer selectedLayer, Continuation continuation) {
        // Kind 0 leaves every kind-1 field null or false, and none of them is read on its path.
        this(0, activity, state, onResult, layer, undo, pair, selectedLayer, null, null, false, false, null, null, null, continuation);
    }

    /** Kind 1: ImageEditActivity.processAndSave (first takes firstState, second takes secondState). */
    public LayerStateCoroutine(ImageEditState firstState, ImageEditActivity activity, ResizableLayer first, ImageEditState secondState,
            ResizableLayer second, Function1 onResult, boolean useStoredStates, boolean recordStates, ImageEditState firstSnapshot,
            ImageEditState secondSnapshot, ItemPair itemPair, EditLayer selectedLayer, Continuation continuation) {
        // This path has no DualSourceHolder, and undo is always false.
        this(1, activity, firstState, onResult, first, false, null, selectedLayer, secondState, second, useStoredStates, recordStates,
                firstSnapshot, secondSnapshot, itemPair, continuation);
    }

    private LayerStateCoroutine(int kind, ImageEditActivity activity, ImageEditState state, Function1 onResult, ResizableLayer layer,
            boolean undo, DualSourceHolder pair, EditLayer selectedLayer, ImageEditState secondState, ResizableLayer second,
            boolean useStoredStates, boolean recordStates, ImageEditState firstSnapshot, ImageEditState secondSnapshot, ItemPair itemPair,
            Continuation continuation) {
        super(2, continuation);
        this.kind = kind;
        this.activity = activity;
        this.state = state;
        this.onResult = onResult;
        this.layer = layer;
        this.undo = undo;
        this.pair = pair;
        this.selectedLayer = selectedLayer;
        this.secondState = secondState;
        this.second = second;
        this.useStoredStates = useStoredStates;
        this.recordStates = recordStates;
        this.firstSnapshot = firstSnapshot;
        this.secondSnapshot = secondSnapshot;
        this.itemPair = itemPair;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every field is carried into the new instance, so it behaves exactly like one built by
        // the public constructors.
        return new LayerStateCoroutine(kind, activity, state, onResult, layer, undo, pair, selectedLayer, secondState, second,
                useStoredStates, recordStates, firstSnapshot, secondSnapshot, itemPair, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts a fresh instance bound to the given completion and runs its body with Unit as the
        // first resume value.
        return ((LayerStateCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Bound to the main looper whatever thread runs this, so the second stage always lands on
        // the UI thread.
        Handler main = new Handler(Looper.getMainLooper());
        // Frame extraction can be slow, so it runs on the IO dispatcher's executor instead of the
        // main thread the coroutine was started on.
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            Bitmap first = statePicture(this.state);
            // Both pictures are read in the same background task, one after the other, so the
            // main-thread step receives them together.
            Bitmap other = this.kind == 1 ? statePicture(this.secondState) : null;
            main.post(() -> {
                // The activity may close while the frame is being read. Then nothing is rebuilt
                // and onResult is never called.
                if (this.activity.isFinishing() || this.activity.isDestroyed()) {
                    return;
                }
                if (this.kind == 0) {
                    // Passes the freshly read picture into a new coroutine on the activity's
                    // lifecycle scope, which is cancelled along with the activity.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                            new ImageEditCoroutine3(this.state, first, this.activity, this.onResult, this.undo, this.pair, this.layer,
                                    this.selectedLayer, null));
                } else {
                    swap(first, other);
                }
            });
        });
        return Unit.INSTANCE;
    }

    /** Kind 1 on the main thread: both layers rebuilt, the swap recorded, the caller told. */
    private void swap(Bitmap firstBitmap, Bitmap secondBitmap) {
        // The first layer is rebuilt before the second. Each rebuild returns the layer object that
        // the rest of this method must use.
        ResizableLayer newFirst = rebuild(this.layer, this.state, firstBitmap);
        ResizableLayer newSecond = rebuild(this.second, this.secondState, secondBitmap);
        if (this.recordStates && this.firstSnapshot != null && this.secondSnapshot != null) {
            // The entry refers to the rebuilt layers, not the replaced ones, alongside the
            // snapshots taken before the swap.
            this.activity.getHistory().push(new ItemPair(newFirst, newSecond, this.firstSnapshot, this.secondSnapshot));
            ImageEditActivity.updateUndoRedo(this.activity, false, 3);
        }
        // If the selected layer was one of the two, the selection follows it to its rebuilt
        // object; any other selection is left alone.
        if (this.activity.currentLayer == this.layer) {
            this.activity.currentLayer = newFirst;
        } else if (this.activity.currentLayer == this.second) {
            this.activity.currentLayer = newSecond;
        }
        // Progress is closed and the controls refreshed before onResult, so the callback sees the
        // finished state.
        this.activity.finishProgress();
        this.activity.refreshControls();
        if (this.onResult != null) {
            this.onResult.invoke(Boolean.TRUE);
        }
    }

    /** One layer into a state, as ImageEditCoroutine3 variant 0 does it. */
    private ResizableLayer rebuild(ResizableLayer oldLayer, ImageEditState target, Bitmap bitmap) {
        // The old layer is updated with the target state (flag false) before it is rebuilt, and
        // the rebuilt layer is updated again (flag true) afterwards.
        this.activity.updateLayer(oldLayer, target, false);
        ResizableLayer rebuilt = this.activity.rebuildLayer(oldLayer, target, bitmap, true, false);
        this.activity.updateLayer(rebuilt, target, true);
        // The layer gets a clone rather than the state's own filter object.
        rebuilt.setFilter(target.filter.clone());
        rebuilt.opacity = target.opacity;
        // The transform is refreshed after opacity and filter are set; then the edit view is told
        // about the rebuilt layer.
        rebuilt.refreshTransform();
        ((ActivityImageEditBinding) this.activity.getVb()).editView.applyLayerUpdate(rebuilt);
        return rebuilt;
    }

    /**
     * The picture a state needs from its media: only a video state without a path of its own (rebuildLayer shows
     * it with a picture); its frame at the state's start. Null for any other state, or when it can't be read.
     */
    static Bitmap statePicture(ImageEditState target) {
        // A missing state, a state without a bitmap or a masked state needs no frame.
        if (target == null || !target.hasBitmap || target.hasMask) {
            return null;
        }
        CropRegion media = target.cropRegion;
        if (media == null || media.path == null || media.path.length() == 0) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(media.path);
            // Negative start times are clamped to 0. getFrameAtTime takes microseconds, so 2500 ms
            // becomes 2500000, and the nearest sync frame is returned.
            long startMs = Math.max(0L, target.startTime);
            return retriever.getFrameAtTime(startMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }
}
