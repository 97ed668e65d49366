/*
 * Takes one of two merge jobs, chosen by the owner's type, and runs it as a coroutine body. A
 * cutout view model as owner publishes a cut bitmap as an event and finishes at once. An editor
 * activity as owner gathers each layer's picture size and copied crop regions off the main thread.
 * It then suspends once in withContext so that SwapItemsSuspendLambda runs on the main thread. The
 * slot fields mean different things in each job, set by the two convenience constructors, and
 * label records whether the main-thread step has already been handed off.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Bitmap merge steps: (view model, bitmap, layer, path config, task id) from ImageEditActivity.applyBitmapToLayer,
 * and (activity, first layer, its bitmap, second layer, its bitmap, selected layer) from ImageEditCoroutine4's swap.
 * The view model's merge (the AI cutout's result) hands the cut picture with its layer to the editor. The swap takes
 * what each layer gives the other and runs SwapItemsSuspendLambda on the main thread.
 */
public final class MergeBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 on the first run, 1 once the swap has been handed to the main dispatcher, so
     * a resume returns at once.
     */
    public int label;
    /**
     * Either a CutoutViewModel or an ImageEditActivity; invokeSuspend picks the job by this type.
     */
    public final Object owner;
    public final Bitmap bitmap;
    public final ResizableLayer layer;
    /**
     * Cutout job: the path config; swap job: the second layer.
     */
    public final Object arg;
    /**
     * Cutout job: the task id, posted as the event's source; swap job: the second layer's bitmap.
     */
    public final Object second;
    /**
     * Swap job only: the selected layer handed to SwapItemsSuspendLambda; null for the cutout job.
     */
    public final Object extra;

    /**
     * Shared constructor both entry points route through; arity 2 is the (scope, continuation)
     * shape of invoke.
     */
    public MergeBitmapTask(Object owner, Bitmap bitmap, ResizableLayer layer, Object arg, Object second, Object extra, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.bitmap = bitmap;
        this.layer = layer;
        this.arg = arg;
        this.second = second;
        this.extra = extra;
    }

    /**
     * Cutout slots: vm to owner, path to arg, taskId to second, nothing to extra.
     */
    public MergeBitmapTask(CutoutViewModel vm, Bitmap bitmap, ResizableLayer layer, PathConfig path, String taskId, Continuation continuation) {
        this((Object) vm, bitmap, layer, path, taskId, null, continuation);
    }

    /**
     * Swap slots: first layer to layer, its bitmap to bitmap, the second layer to arg, its bitmap
     * to second, the selection to extra.
     */
    public MergeBitmapTask(ImageEditActivity activity, ResizableLayer first, Bitmap firstBitmap, ResizableLayer second, Bitmap secondBitmap, EditLayer selected, Continuation continuation) {
        this((Object) activity, firstBitmap, first, second, secondBitmap, selected, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Builds a fresh instance with the same slots, so every launch starts at label 0 instead
        // of reusing a finished state.
        return new MergeBitmapTask(owner, bitmap, layer, arg, second, extra, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Entry point the coroutine builders call: a new instance runs from its start.
        return ((MergeBitmapTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when resumed with a failure, such as an exception or cancellation out of the
        // main-thread swap.
        ResultKt.throwOnFailure(result);
        // Second entry after withContext finished: the swap is done and there is nothing left to
        // run.
        if (this.label == 1) {
            return Unit.INSTANCE;
        }
        // The cutout job needs no thread switch and ends on this pass, without ever setting label.
        if (this.owner instanceof CutoutViewModel) {
            // The cutout's merge, off the main thread: a drawable copy of the cut picture goes with its layer to the
            // editor (event 16391: layer, success, source, picture), which gives the layer that picture; a cut that
            // is not usable is reported as a failure.
            Bitmap picture = ImageUtils.isUsable(this.bitmap) ? this.bitmap.copy(Bitmap.Config.ARGB_8888, false) : null;
            ((CutoutViewModel) this.owner).postEvent(16391, this.layer, Boolean.valueOf(picture != null), this.second, picture);
            // Reached whether or not the cut was usable; the event's Boolean tells the editor
            // which case it got.
            return Unit.INSTANCE;
        }
        // The swap (ImageEditCoroutine4): what each layer gives the other, taken before either changes - whether it
        // has a picture (its media and a usable bitmap), its media's crop regions and the picture's size; then the
        // two layers swap on the main thread (SwapItemsSuspendLambda).
        ImageEditActivity activity = (ImageEditActivity) this.owner;
        // From here the swap slots are read back under their real types; a wrong owner or slot
        // type fails here with a ClassCastException.
        ResizableLayer first = this.layer;
        ResizableLayer secondLayer = (ResizableLayer) this.arg;
        Bitmap secondBitmap = (Bitmap) this.second;
        // Out-parameters: pictureSize writes the bitmap's width and height into them only when it
        // returns true.
        IntBox firstWidth = new IntBox();
        IntBox firstHeight = new IntBox();
        IntBox secondWidth = new IntBox();
        IntBox secondHeight = new IntBox();
        // Both sizes are read before the main-thread step, while neither layer has been changed
        // yet.
        boolean hasFirst = pictureSize(first, this.bitmap, firstWidth, firstHeight);
        boolean hasSecond = pictureSize(secondLayer, secondBitmap, secondWidth, secondHeight);
        // Crop regions are copied here, so later edits to either layer cannot reach the values the
        // swap applies.
        SwapItemsSuspendLambda swap = new SwapItemsSuspendLambda(first, secondLayer, hasFirst, activity,
                copyOf(first.startAnchor), copyOf(first.endAnchor), firstWidth, firstHeight, this.bitmap,
                hasSecond, copyOf(secondLayer.startAnchor), copyOf(secondLayer.endAnchor), secondWidth, secondHeight,
                secondBitmap, (EditLayer) this.extra, null);
        // Set before suspending, so the resume after the main-thread step takes the early return
        // above.
        this.label = 1;
        Object done = BuildersKt.withContext(Dispatchers.getMain(), swap, this);
        // COROUTINE_SUSPENDED passes up so the caller waits; any other value means the swap
        // already ran inline and the job is done.
        return done == CoroutineSingletons.COROUTINE_SUSPENDED ? done : Unit.INSTANCE;
    }

    /** A layer has a picture to give when it has media and a usable bitmap; the bitmap's size goes into the boxes. */
    static boolean pictureSize(ResizableLayer layer, Bitmap bitmap, IntBox width, IntBox height) {
        // A null startAnchor counts as no media; a layer with media but an unusable bitmap also
        // gives false and leaves both boxes as they were.
        if (layer.startAnchor == null || !ImageUtils.isUsable(bitmap)) {
            return false;
        }
        width.value = bitmap.getWidth();
        height.value = bitmap.getHeight();
        return true;
    }

    /**
     * A null region stays null; any other goes through CropRegion's copy constructor.
     */
    static CropRegion copyOf(CropRegion region) {
        return region != null ? new CropRegion(region) : null;
    }
}
