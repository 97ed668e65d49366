/*
 * Coroutine body that takes the bitmap from holder and builds a sticker record on the shared
 * canvas sized to it. It scales that record by the inverse of zoom, adds it to the canvas and
 * returns it as the coroutine's result.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * DoodleSaveCoroutine's main-thread step: the drawing (the cropped bitmap in the holder) becomes a new layer record of
 * the editor's canvas, built as CollageCanvas builds its other picture records (addStickerItem, addBitmapItem): the
 * picture's size as the layer's size, a fresh transform scaled by 1 / zoom (the drawing was made over the page shown
 * at that zoom), added to the canvas's records. Answers the record; DoodleSaveCoroutine then moves it over the drawn
 * area and EditorSuspendTask kind 7 gives it its view.
 */
public final class LayerBuildTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueHolder holder;
    public final float zoom;

    public LayerBuildTask(ValueHolder holder, float zoom, Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.zoom = zoom;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LayerBuildTask(holder, zoom, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LayerBuildTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so no layer is built from a
        // failed step.
        ResultKt.throwOnFailure(result);
        // The holder must already hold the Bitmap here; any other value fails this cast.
        Bitmap bitmap = (Bitmap) holder.value;
        CollageCanvas canvas = AppContainer.getInstance();
        SavedStickerLayer layer = new SavedStickerLayer();
        layer.tileSize = canvas.width;
        layer.height = canvas.height;
        layer.scaledWidth = bitmap.getWidth();
        layer.scaledHeight = bitmap.getHeight();
        layer.resetToBase();
        layer.setFlagged(true);
        // Example: zoom 2 gives scale 0.5, so a drawing made over a page shown twice as large ends
        // up at page size. A zoom of 0 or below falls back to 1 instead of dividing by zero.
        float scale = zoom > 0.0F ? 1.0F / zoom : 1.0F;
        // The same scale goes into both the stored transform and the drawing matrix before
        // refreshTransform runs.
        layer.transform.setScale(scale);
        layer.matrix.postScale(scale, scale);
        layer.refreshTransform();
        canvas.addItem(layer);
        return layer;
    }
}
