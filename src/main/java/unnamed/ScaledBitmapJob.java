package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * MagicEditorPage.loadScaledBitmap's job for an element shown in a MediaLayerView (run in the view's
 * scope): takes the current frame of the view's player and hands it, fitted into width x height and
 * flipped as the element is, to the callback (null when no frame can be had).
 */
public final class ScaledBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BitmapResultCallback callback;
    public final MediaLayerView view;
    public final int width;
    public final int height;
    public final boolean mirrorY;
    public final boolean mirrorX;
    public final boolean needWait;
    public final String path;
    public final long duration;

    public ScaledBitmapJob(BitmapResultCallback callback, MediaLayerView view, int width, int height, boolean mirrorY, boolean mirrorX,
                           boolean needWait, String path, long duration, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.view = view;
        this.width = width;
        this.height = height;
        this.mirrorY = mirrorY;
        this.mirrorX = mirrorX;
        this.needWait = needWait;
        this.path = path;
        this.duration = duration;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScaledBitmapJob(callback, view, width, height, mirrorY, mirrorX, needWait, path, duration, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScaledBitmapJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        view.playerView.captureFrame(frame -> {
            Bitmap bitmap = (Bitmap) frame;
            callback.invoke(bitmap == null || bitmap.isRecycled() ? null : MediaLayerView.renderBitmap(width, height, bitmap, mirrorY, mirrorX));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
