/*
 * A Kotlin suspend lambda built by hand. create makes a fresh copy bound to a continuation, and
 * invokeSuspend does the work in one pass without suspending.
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
 * Main-thread steps of ImageEditActivity's undo/redo events: kind 0 (event 4105, the event's values), kind 23 (event
 * 4101, the event's values; in the first commit under the name ImageEditTask, which the ImageEditTask.kt object holds)
 * and kind 1 (a page's grid change, undone or redone, with the history's callback). Their bodies are not known: the controls are
 * refreshed and the history's callback hears false (nothing applied).
 */
public final class EditCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The suspend state machine's label. It stays 0 here, since invokeSuspend never suspends.
     */
    public int label;
    public final Object holder;
    public final ImageEditActivity activity;
    public final boolean redo;
    public final GroupElement page;
    public final Function1 callback;
    public final int kind;

    public EditCoroutine(Object holder, ImageEditActivity activity, boolean redo, GroupElement page, Function1 callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.holder = holder;
        this.activity = activity;
        this.redo = redo;
        this.page = page;
        this.callback = callback;
        this.kind = kind;
    }

    /**
     * Event form (kind 0): no redo flag, no page and no history callback.
     */
    public EditCoroutine(Object holder, ImageEditActivity activity, Continuation continuation) {
        this(holder, activity, false, null, null, continuation, 0);
    }

    /**
     * History form: holder is null, and the page and callback come from the undo or redo step.
     */
    public EditCoroutine(boolean redo, ImageEditActivity activity, GroupElement page, Function1 callback, Continuation continuation, int kind) {
        this(null, activity, redo, page, callback, continuation, kind);
    }

    /**
     * The coroutine runtime calls create for each start, so every field must be carried over or
     * the run would lose it.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new EditCoroutine(holder, activity, redo, page, callback, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invoke starts a new copy with Unit as the first result rather than running this
        // instance.
        return ((EditCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before any editor work.
        ResultKt.throwOnFailure(result);
        // The step itself is not known: the editor redraws and the history hears that nothing was applied.
        activity.refreshControls();
        // The callback is null in the event form, so it is called only when the history passed
        // one.
        if (callback != null) {
            callback.invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
