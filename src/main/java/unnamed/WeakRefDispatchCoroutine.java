/*
 * Coroutine body that forwards a LayerAnimator event to an EditorCallback held only through a
 * WeakReference. invoke builds a copy via create with the new completion and runs invokeSuspend
 * with Unit. All four kind branches do the same steps, and create maps any kind above 2 to 3. If
 * the callback has been collected, nothing is dispatched and the body returns null instead of
 * Unit.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WeakRefDispatchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    /**
     * Holding only a weak reference means this coroutine does not keep the callback reachable
     * while it waits to run.
     */
    public final WeakReference targetRef;
    public final LayerAnimator event;

    public WeakRefDispatchCoroutine(final WeakReference targetRef, final LayerAnimator event, final Continuation continuation, final int kind) {
        // An arity of 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.kind = kind;
        this.targetRef = targetRef;
        this.event = event;
    }

    @Override
    public final Continuation create(
            final Object value, final Continuation completion) {
        int kind = this.kind;
        LayerAnimator event = this.event;
        WeakReference targetRef = this.targetRef;
        switch(kind)
        {
            case 0:
                return new WeakRefDispatchCoroutine(targetRef, event, completion, 0);
            case 1:
                return new WeakRefDispatchCoroutine(targetRef, event, completion, 1);
            case 2:
                return new WeakRefDispatchCoroutine(targetRef, event, completion, 2);
            default:
                // Any kind other than 0, 1 or 2, for example 7, is copied as 3.
                return new WeakRefDispatchCoroutine(targetRef, event, completion, 3);
        }
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch(kind)
        {
            case 0:
                // A fresh instance per invoke leaves this one unchanged, so the lambda can run
                // again.
                return ((WeakRefDispatchCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 1:
                return ((WeakRefDispatchCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 2:
                return ((WeakRefDispatchCoroutine) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((WeakRefDispatchCoroutine) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        LayerAnimator event = this.event;
        Reference targetRef = this.targetRef;
        EditorCallback callback;
        switch(kind)
        {
            case 0:
                // throwOnFailure rethrows a failed incoming result before the reference is read.
                ResultKt.throwOnFailure(result);
                // get() is read once into a local, so the null check and the dispatch see the same
                // object even if the referent is cleared in between.
                callback = (EditorCallback) targetRef.get();
                if (callback != null) {
                    EditorCallback.dispatch(callback, event);
                } else {
                    // The caller receives null when the reference was already cleared and Unit
                    // after a dispatch.
                    unit = null;
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                callback = (EditorCallback) targetRef.get();
                if (callback != null) {
                    EditorCallback.dispatch(callback, event);
                } else {
                    unit = null;
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                callback = (EditorCallback) targetRef.get();
                if (callback != null) {
                    EditorCallback.dispatch(callback, event);
                } else {
                    unit = null;
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                callback = (EditorCallback) targetRef.get();
                if (callback != null) {
                    EditorCallback.dispatch(callback, event);
                } else {
                    unit = null;
                }
                return unit;
        }
    }
}
