/*
 * Two-stage coroutine body for a FrameFragment, chosen by mode. Mode 1 switches to Dispatchers.IO
 * and hands a mode-0 instance to SuspendActionCoroutine there. Mode 0 reads bounds from
 * RemoteConfig.captureBounds and, when their first list is non-empty, switches to the main
 * immediate dispatcher to run an EditorSuspendTask. invoke always goes through create, which
 * builds a fresh instance with the same fragment and mode, so each invoke starts from label 0.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SlotLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Resume point: 0 before the withContext call, 1 after it; any other value throws an
     * illegal-state error.
     */
    public int label;
    public final FrameFragment fragment;

    public SlotLoadCoroutine(FrameFragment fragment, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            case 0:
                return new SlotLoadCoroutine(this.fragment, completion, 0);
            default:
                return new SlotLoadCoroutine(this.fragment, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0:
            default:
                // Both modes take the same path: a fresh instance is created and started with Unit
                // as its first result.
                return ((SlotLoadCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0: {
                int label = this.label;
                // A resumed call (label 1) only rethrows a failed result from withContext and then
                // returns Unit.
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        unit = null;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    kotlin.Pair bounds = RemoteConfig.captureBounds();
                    List items = (List) bounds.getFirst();
                    // With no items nothing is scheduled, and Unit is returned straight away.
                    if (!items.isEmpty()) {
                        EditorSuspendTask task = new EditorSuspendTask(this.fragment, bounds, items, null, 20);
                        // label is set before withContext so that, if it suspends, the later
                        // resumption takes the label 1 branch instead of starting over.
                        this.label = 1;
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        if (BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new SuspendActionCoroutine(task, null, 1), this) == suspended) {
                            // Returning COROUTINE_SUSPENDED tells the caller the result will
                            // arrive by resuming this continuation.
                            unit = suspended;
                        }
                    }
                }
                return unit;
            }
            default: {
                int label = this.label;
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        unit = null;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // The inner instance is built with a null continuation and only carries
                    // fragment and mode 0 into SuspendActionCoroutine.
                    SlotLoadCoroutine inner = new SlotLoadCoroutine(this.fragment, null, 0);
                    this.label = 1;
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    if (BuildersKt.withContext(Dispatchers.getIO(), new SuspendActionCoroutine(inner, null, 0), this) == suspended) {
                        unit = suspended;
                    }
                }
                return unit;
            }
        }
    }
}
