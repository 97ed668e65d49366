/*
 * Coroutine body that renders a crop region's image file into a bitmap through
 * ImageEditActivity.renderItemBitmap. If a bitmap comes back, it switches to the immediate main
 * dispatcher to run LoadImageCoroutine with that bitmap. label drives the suspend state machine: 0
 * is the first entry, 1 the resumption after the main-thread step, and any other value throws.
 */
package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.activity.ImageEditActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ImageEditCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditActivity $activity;
    public final ResizableLayer $editorState;
    public final CropRegion $item;
    public final int $targetHeight;
    public final int $targetWidth;
    public int label;

    public ImageEditCoroutine2(ImageEditActivity imageEditActivity, ResizableLayer resizableLayer, CropRegion cropRegion, int targetWidth, int targetHeight, Continuation continuation) {
        super(2, continuation);
        this.$activity = imageEditActivity;
        this.$editorState = resizableLayer;
        this.$item = cropRegion;
        this.$targetWidth = targetWidth;
        this.$targetHeight = targetHeight;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ImageEditCoroutine2(this.$activity, this.$editorState, this.$item, this.$targetWidth, this.$targetHeight, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke builds a fresh instance through create before running it, so label starts at 0 on
        // every call.
        return ((ImageEditCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Bitmap renderItemBitmap$default;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // Resumed after the main-thread step; rethrows its failure, if any, and otherwise
                // finishes.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
            return null;
        }
        ResultKt.throwOnFailure(result);
        ImageEditActivity imageEditActivity = this.$activity;
        ResizableLayer resizableLayer = this.$editorState;
        String optimizedFilePath = this.$item.path;
        // The path comes from the crop region; a null bitmap ends the coroutine without touching
        // the main thread.
        renderItemBitmap$default = ImageEditActivity.renderItemBitmap(imageEditActivity, resizableLayer, optimizedFilePath, true, false, 0.0f, null, 120);
        if (renderItemBitmap$default == null) {
            return Unit.INSTANCE;
        }
        LoadImageCoroutine loadImageCoroutine = new LoadImageCoroutine(this.$activity, this.$editorState, this.$item, this.$targetWidth, this.$targetHeight, renderItemBitmap$default, null);
        // label is set before suspending so that the resumed call takes the label 1 branch instead
        // of rendering again.
        this.label = 1;
        // If withContext suspends, the marker is returned to the caller; otherwise it completed
        // inline and the body finishes at once.
        if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(loadImageCoroutine, null, 1), this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return Unit.INSTANCE;
    }
}
