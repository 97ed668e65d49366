/*
 * Follows the usual coroutine-body shape: create copies the captured page, sources, weak view
 * reference, view model and callback into a new instance, and invoke runs invokeSuspend on it.
 * invokeSuspend rethrows a failed result, then posts onFinished to the main looper.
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
 * IO step ImageEditActivity starts when an undo or redo swaps a grid page's image source (event with the page, the
 * source and the target). Its body is not known; it ends by running onFinished on the main thread.
 */
public final class CutoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ImageEditorPage page;
    public final ImageSource source;
    public final ImageSource target;
    /**
     * Held weakly, so this pending task does not keep the edit view alive.
     */
    public final WeakReference editView;
    public final CutoutViewModel vm;
    public final Runnable onFinished;

    public CutoutCoroutine(ImageEditorPage page, ImageSource source, ImageSource target, WeakReference editView, CutoutViewModel vm, Runnable onFinished, Continuation continuation) {
        super(2, continuation);
        this.page = page;
        this.source = source;
        this.target = target;
        this.editView = editView;
        this.vm = vm;
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CutoutCoroutine(page, source, target, editView, vm, onFinished, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CutoutCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // What the step did to the page's images is not known; the editor still hears that it finished, on the
        // main thread.
        if (onFinished != null) {
            // A new Handler on the main looper makes onFinished run on the main thread whatever
            // dispatcher this task ran on. A null callback skips the post.
            new Handler(Looper.getMainLooper()).post(onFinished);
        }
        return Unit.INSTANCE;
    }
}
