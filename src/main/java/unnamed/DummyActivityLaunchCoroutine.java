/*
 * Two-step state machine that waits out the rest of a 3000 ms window and then runs an ActivityTask
 * for a DummyActivity on the main dispatcher. invoke makes a copy through create, which stores the
 * launching scope in scopeTarget, and then calls invokeSuspend on that copy. The state field
 * records how far the body has got, so a resumption after the delay (state 1) or after withContext
 * (state 2) continues at the right step. kind only chooses the ActivityTask code: 2 for kind 0 and
 * 5 for any other kind. The scope is checked after the delay, so a scope that is no longer active
 * ends the body without running the task.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.DummyActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Dispatchers;

public final class DummyActivityLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 before the delay, 1 while suspended in delay and 2 while suspended in
     * withContext. Any other value reaches the illegal-state branch.
     */
    public int state;
    public final int kind;
    /**
     * Subtracted from 3000 to give the wait. For example, 1200 gives an 1800 ms delay, while 3000
     * or more gives a non-positive value, for which delay returns at once.
     */
    public final long startMillis;
    public final Object activity;
    /**
     * Carries the CoroutineScope across the suspension in delay, since locals are lost when
     * invokeSuspend returns. It is set to null before withContext because the scope is not read
     * after the isActive check.
     */
    public Object scopeTarget;

    public DummyActivityLaunchCoroutine(long startMillis, DummyActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.startMillis = startMillis;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int kind = this.kind;
        Object activity = this.activity;
        switch (kind) {
            case 0:
            {
                DummyActivity dummyActivity = (DummyActivity) activity;
                DummyActivityLaunchCoroutine coroutine = new DummyActivityLaunchCoroutine(startMillis, dummyActivity, completion, 0);
                // The value passed to create is the scope from invoke, and storing it here is how
                // invokeSuspend finds the scope on its first run.
                coroutine.scopeTarget = value;
                return coroutine;
            }
            case 1:
            default:
            {
                DummyActivity dummyActivity = (DummyActivity) activity;
                DummyActivityLaunchCoroutine coroutine = new DummyActivityLaunchCoroutine(startMillis, dummyActivity, completion, 1);
                coroutine.scopeTarget = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (kind) {
            case 0:
                return ((DummyActivityLaunchCoroutine) create(scope, completion)).invokeSuspend(unit);
            case 1:
                return ((DummyActivityLaunchCoroutine) create(scope, completion)).invokeSuspend(unit);
            default:
                return ((DummyActivityLaunchCoroutine) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        long startMillis = this.startMillis;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object activity = this.activity;
        switch (kind) {
            case 0:
            {
                CoroutineScope scope = (CoroutineScope) this.scopeTarget;
                int label = this.state;
                // Label 0 starts the body, label 1 resumes after the delay and label 2 resumes
                // after withContext.
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result);
                            return unit;
                        }
                        // A label other than 0, 1 or 2 reaches throwIllegalState; the return null
                        // after it runs only if that call returns.
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                    // On resuming from the delay, the delay's result is checked and then control
                    // falls through to the isActive test.
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // The scope and state 1 are saved before delay is called, because a suspension
                    // returns from this method and only fields survive until the next call.
                    this.scopeTarget = scope;
                    this.state = 1;
                    // Waits for the rest of the 3000 ms after startMillis
                    if (DelayKt.delay(3000L - startMillis, this) == suspended) {
                        // Returning COROUTINE_SUSPENDED hands control back; the runtime later
                        // calls invokeSuspend again, and state 1 picks up here.
                        return suspended;
                    }
                }
                // Checked after the wait, so a scope that became inactive during the delay stops
                // the body before the task starts.
                if (!CoroutineScopeKt.isActive(scope)) {
                    return unit;
                }
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineContext context = Dispatchers.getMain();
                // Task code 2 is the only difference from the other kind's branch, which uses 5.
                ActivityTask task = new ActivityTask(2, null, (DummyActivity) activity);
                this.scopeTarget = null;
                // State 2 is set before the call, so a suspended withContext resumes into the
                // label 2 branch, which only checks the result and returns Unit.
                this.state = 2;
                // If withContext finishes without suspending, the body ends at once with Unit;
                // otherwise the suspend marker is returned.
                if (BuildersKt.withContext(context, task, this) != suspended) {
                    return unit;
                }
                unit = suspended;
                return unit;
            }
            case 1:
            default:
            {
                CoroutineScope scope = (CoroutineScope) this.scopeTarget;
                int label = this.state;
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result);
                            return unit;
                        }
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    this.scopeTarget = scope;
                    this.state = 1;
                    // Waits for the rest of the 3000 ms after startMillis
                    if (DelayKt.delay(3000L - startMillis, this) == suspended) {
                        return suspended;
                    }
                }
                if (!CoroutineScopeKt.isActive(scope)) {
                    return unit;
                }
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                CoroutineContext context = Dispatchers.getMain();
                // Same steps as kind 0, except that the task is built with code 5.
                ActivityTask task = new ActivityTask(5, null, (DummyActivity) activity);
                this.scopeTarget = null;
                this.state = 2;
                if (BuildersKt.withContext(context, task, this) != suspended) {
                    return unit;
                }
                unit = suspended;
                return unit;
            }
        }
    }
}
