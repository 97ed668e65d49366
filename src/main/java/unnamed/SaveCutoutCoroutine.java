/*
 * A coroutine body that checks the resumed value for a failure and ends. The view model, layer,
 * weak edit-view reference, key and kind it is built with are only carried over into the copy that
 * create makes. So nothing is stored or changed, and the caller gets Unit back at once.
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

/**
 * IO step of ImageEditActivity.applyLayerEffect (kind 0): keeps a layer's AI effect result for the project (key).
 * Its body is not known, so it writes nothing.
 */
public final class SaveCutoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The label stays 0, since the body never suspends.
     */
    public int label;
    public final CutoutViewModel vm;
    public final ResizableLayer layer;
    /**
     * A WeakReference, so holding this step does not keep the edit view alive.
     */
    public final WeakReference editView;
    public final String key;
    public final int kind;

    public SaveCutoutCoroutine(CutoutViewModel vm, ResizableLayer layer, WeakReference editView, String key, Continuation continuation, int kind) {
        super(2, continuation);
        this.vm = vm;
        this.layer = layer;
        this.editView = editView;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Every capture is copied into a fresh instance for each run.
        return new SaveCutoutCoroutine(vm, layer, editView, key, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveCutoutCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed in on resume is rethrown; otherwise the body ends here.
        ResultKt.throwOnFailure(result);
        // Saving the layer's AI result under the project key is not known in its details; nothing is written.
        return Unit.INSTANCE;
    }
}
