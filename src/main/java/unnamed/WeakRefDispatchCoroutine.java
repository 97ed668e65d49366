package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakRefDispatchCoroutine extends tw3 implements eg1 {
    public final int kind;
    public final WeakReference targetRef;
    public final LayerAnimator event;

    public WeakRefDispatchCoroutine(final WeakReference targetRef, final LayerAnimator event, final z90 continuation, final int kind) {
        super(2, continuation);
        this.kind = kind;
        this.targetRef = targetRef;
        this.event = event;
    }

    @Override
    public final z90 create(
            final Object value, final z90 completion) {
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
                return new WeakRefDispatchCoroutine(targetRef, event, completion, 3);
        }
    }

    @Override
    public final Object invoke(
            final Object p1, final Object p2) {
        int kind = this.kind;
        g74 unit = g74.a;
        ab0 scope = (ab0) p1;
        z90 completion = (z90) p2;
        switch(kind)
        {
            case 0:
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
        g74 unit = g74.a;
        LayerAnimator event = this.event;
        Reference targetRef = this.targetRef;
        EditorCallback callback;
        switch(kind)
        {
            case 0:
                qb6.t(result);
                callback = (EditorCallback) targetRef.get();
                if (callback != null) {
                    EditorCallback.dispatch(callback, event);
                } else {
                    unit = null;
                }
                return unit;
            case 1:
                qb6.t(result);
                callback = (EditorCallback) targetRef.get();
                if (callback != null) {
                    EditorCallback.dispatch(callback, event);
                } else {
                    unit = null;
                }
                return unit;
            case 2:
                qb6.t(result);
                callback = (EditorCallback) targetRef.get();
                if (callback != null) {
                    EditorCallback.dispatch(callback, event);
                } else {
                    unit = null;
                }
                return unit;
            default:
                qb6.t(result);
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
