package unnamed;

import android.graphics.Bitmap;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * ImageEditCoroutine2's main-thread step: once the item's bitmap is rendered, the layer takes the item's crop region,
 * size and bitmap and goes back on the canvas (ImageEditActivity.applyEditResult).
 */
public final class LoadImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageEditActivity activity;
    public final ResizableLayer layer;
    public final CropRegion item;
    public final int width;
    public final int height;
    public final Bitmap bitmap;

    public LoadImageCoroutine(ImageEditActivity activity, ResizableLayer layer, CropRegion item, int width, int height, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.layer = layer;
        this.item = item;
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadImageCoroutine(activity, layer, item, width, height, bitmap, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadImageCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImageEditActivity.applyEditResult(activity, layer, item, null, width, height, bitmap);
        return Unit.INSTANCE;
    }
}
