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

/**
 * Bitmap merge steps: (view model, bitmap, layer, path config, task id) from ImageEditActivity.applyBitmapToLayer,
 * and (activity, first layer, its bitmap, second layer, its bitmap, selected layer) from ImageEditCoroutine4's swap.
 * The merge is not known; it answers no bitmap.
 */
public final class MergeBitmapTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Object owner;
    public final Bitmap bitmap;
    public final ResizableLayer layer;
    public final Object arg;
    public final Object second;
    public final Object extra;

    public MergeBitmapTask(Object owner, Bitmap bitmap, ResizableLayer layer, Object arg, Object second, Object extra, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.bitmap = bitmap;
        this.layer = layer;
        this.arg = arg;
        this.second = second;
        this.extra = extra;
    }

    public MergeBitmapTask(CutoutViewModel vm, Bitmap bitmap, ResizableLayer layer, PathConfig path, String taskId, Continuation continuation) {
        this((Object) vm, bitmap, layer, path, taskId, null, continuation);
    }

    public MergeBitmapTask(ImageEditActivity activity, ResizableLayer first, Bitmap firstBitmap, ResizableLayer second, Bitmap secondBitmap, EditLayer selected, Continuation continuation) {
        this((Object) activity, firstBitmap, first, second, secondBitmap, selected, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new MergeBitmapTask(owner, bitmap, layer, arg, second, extra, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MergeBitmapTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The merge itself is not known; no bitmap is made.
        return null;
    }
}
