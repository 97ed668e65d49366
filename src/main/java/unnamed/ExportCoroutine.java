/*
 * A coroutine body that first awaits saveImageSuspend and then re-runs saveImage, but only if a
 * draft id exists and the screen is still alive. label records the resume point: 0 on first entry,
 * 1 after resuming from a suspended save. create and invoke follow the usual SuspendLambda pair,
 * copying activity and kind into a fresh instance for each start.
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
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ImageEditActivity.saveImage's first step for a project with no draft row yet (kind 1): writes the draft
 * (saveImageSuspend), then runs the save again now that the project has its id.
 */
public final class ExportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ImageEditActivity activity;
    public final int kind;

    public ExportCoroutine(ImageEditActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ExportCoroutine(activity, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invoke runs on a fresh copy, so the label of an earlier run never carries into this
        // one.
        return ((ExportCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if the save suspends, the resume lands in
                // case 1.
                label = 1;
                result = activity.saveImageSuspend(this);
                // A suspended save returns the marker, and returning it hands control back until
                // the resume.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means the frame was resumed without having been started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The draft row exists now (saveImageSuspend wrote it), so the save can go on.
        if (activity.coroutineHolder.id != -1L && !activity.isDestroyed()) {
            ImageEditActivity.saveImage(activity, false, 3);
        }
        return Unit.INSTANCE;
    }
}
