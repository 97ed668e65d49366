/*
 * A coroutine body that runs once and puts one grid page on an editor held through a
 * WeakReference. create copies pageRef, layer and kind into a fresh instance, invoke runs that
 * copy, and invokeSuspend places the page. kind only travels with the copies; the body never reads
 * it.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * CollageItemLoader's main-thread step for a grid page: the page goes on the editor (EditorCallback.placeLayer, as the
 * editor places a new grid page). Answers Unit, or null when the editor is gone. kind: the merged original's kind
 * (0 and 1 run the same body).
 */
public final class AddLayerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WeakReference pageRef;
    public final ImageEditorPage layer;
    public final int kind;

    public AddLayerTask(WeakReference pageRef, ImageEditorPage layer, Continuation completion, int kind) {
        super(2, completion);
        this.pageRef = pageRef;
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // kind is passed on, so the copy made for each run keeps it.
        return new AddLayerTask(pageRef, layer, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AddLayerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure passed in before reaching the editor.
        ResultKt.throwOnFailure(result);
        EditorCallback page = (EditorCallback) pageRef.get();
        if (page == null) {
            return null;
        }
        EditorCallback.placeLayer(page, layer, 4);
        return Unit.INSTANCE;
    }
}
