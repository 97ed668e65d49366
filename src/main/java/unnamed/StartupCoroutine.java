/*
 * Suspend lambda with two behaviors chosen by constructor: kind 0 finishes at once, and kind 1
 * waits delayMillis and then lets MainActivity take touches again. create builds a fresh instance
 * of the same kind for each launch, and invokeSuspend is a small state machine driven by label.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * The main screen's start-up coroutines (MainActivity).
 * Kind 0 (onCreate, no app config cached yet, on IO): the config has no source here, so nothing is fetched.
 * Kind 1 (launchEditor while the notification permission is asked): the screen takes touches again after
 * delayMillis (it blocked them, touchBlocked, for the time the permission prompt takes to come up).
 */
public final class StartupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final long delayMillis;
    public final int kind;
    /**
     * Resume point: 0 before the delay, 1 after it.
     */
    public int label;

    public StartupCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.delayMillis = 0L;
        this.kind = 0;
    }

    public StartupCoroutine(long delayMillis, MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.delayMillis = delayMillis;
        this.kind = 1;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each launch gets its own instance, so label starts at 0 again.
        return kind == 0 ? new StartupCoroutine(activity, completion) : new StartupCoroutine(delayMillis, activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartupCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind == 0) {
            // Kind 0 only rethrows a failure it was started with, then returns Unit.
            ResultKt.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Label is set before delay, so a resume after suspension enters case 1.
                label = 1;
                // delay returns at once for a zero or negative time; then the code falls through
                // and unblocks touches without suspending.
                if (DelayKt.delay(delayMillis, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached both after an immediate delay and after a resumed one.
        activity.touchBlocked = false;
        return Unit.INSTANCE;
    }
}
