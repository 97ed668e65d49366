/*
 * Runs a creators counter on the post-win activity as a Kotlin suspend lambda whose two variants
 * share one state machine. Variant 1 waits, then hands a variant 0 instance to repeatOnLifecycle,
 * so the counting loop runs only while the activity is at least STARTED. Variant 0 loops until
 * cancelled, adding to the activity's creatorCount and redrawing its text. The label field records
 * where a suspended run resumes, and create copies the activity and variant into a fresh instance
 * for each run.
 */
package unnamed;

import com.syneno.scrolly.databinding.ActivityPostWinProBinding;
import com.syneno.scrolly.ui.activity.PostWinProActivity;

import java.text.NumberFormat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Variant 0 adds a random step to the creators counter every two seconds;
 * variant 1 waits three seconds and then runs variant 0 unless the activity's lifecycle is destroyed.
 */
public final class CreatorsCountJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 before the first run, 1 after a delay, and 2 (variant 1
     * only) once repeatOnLifecycle has been entered.
     */
    public int label;
    /**
     * Selects the body: 0 is the counting loop and any other value is the delayed launcher; create
     * maps every non-zero value to 1.
     */
    public final int variant;
    public final PostWinProActivity activity;

    /**
     * The continuation may be null when the instance only serves as a template, as in variant 1.
     * Arity 2 matches the scope-and-continuation call of invoke.
     */
    public CreatorsCountJob(PostWinProActivity postWinProActivity, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.activity = postWinProActivity;
    }

    /**
     * Each call builds a new instance through create and starts it at once, so a template is never
     * run itself. Variant 0 returns COROUTINE_SUSPENDED whatever its body returned, since its loop
     * ends only by suspending or throwing; variant 1 passes its body's result through.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                ((CreatorsCountJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                return ((CreatorsCountJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The scope argument is ignored; only the activity and variant carry over, and the new
     * instance starts at label 0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new CreatorsCountJob(this.activity, continuation, 0);
            default:
                return new CreatorsCountJob(this.activity, continuation, 1);
        }
    }

    /**
     * obj is the resumed value or failure, and throwOnFailure rethrows a failure before any work
     * continues.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        PostWinProActivity postWinProActivity = this.activity;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                int i = this.label;
                // Label 0 (first start) and label 1 (resumed after a delay) enter the same loop,
                // so each resume performs the next tick.
                if (i == 0 || i == 1) {
                    ResultKt.throwOnFailure(obj);
                    do {
                        // IntRange is inclusive, so the step is 1 to 20. For example, a count of
                        // 1000 and a step of 7 give 1007, which NumberFormat shows in the default
                        // locale, such as 1,007.
                        IntRange range = new IntRange(1, 20);
                        IntRange.Companion companion = IntRange.Companion;
                        int step = RangesKt.random(range, Random.Default);
                        postWinProActivity.creatorCount += step;
                        // The count keeps growing while the activity is finishing or destroyed,
                        // but the binding is only touched while it is alive.
                        if (!postWinProActivity.isFinishing() && !postWinProActivity.isDestroyed()) {
                            ((ActivityPostWinProBinding) postWinProActivity.getVb()).tvCreatorsCount.setText(NumberFormat.getNumberInstance().format(new Integer(postWinProActivity.creatorCount)));
                        }
                        // Set before delay so that a suspended run resumes inside the loop; if
                        // delay returns without suspending, the do-while ticks again at once.
                        this.label = 1;
                    } while (DelayKt.delay(2000L, this) != suspended);
                    return suspended;
                }
                // Any other label is an invalid resume state and raises an illegal-state error.
                TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                return null;
            }
            default: {
                int i = this.label;
                Unit unit = Unit.INSTANCE;
                // Label 2 means repeatOnLifecycle has returned, so the lambda completes with Unit.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            ResultKt.throwOnFailure(obj);
                            return unit;
                        }
                        TypedDispatcher.throwIllegalState(StringDecoder.decode("", ""));
                        return null;
                    }
                    // Resumed after the three-second delay; falls through to launch the counter.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.label = 1;
                    if (DelayKt.delay(3000L, this) == suspended) {
                        return suspended;
                    }
                }
                // Built with no continuation. repeatOnLifecycle calls its invoke, which makes a
                // fresh runnable copy on each start.
                CreatorsCountJob counter = new CreatorsCountJob(postWinProActivity, null, 0);
                // Set before the call so that a resume after repeatOnLifecycle suspends lands in
                // the label 2 branch.
                this.label = 2;
                Lifecycle lifecycle = postWinProActivity.getLifecycle();
                Object result;
                // An already destroyed lifecycle skips the launch and returns Unit. Otherwise
                // repeatOnLifecycle suspends this coroutine while it restarts the counter on each
                // return to STARTED and cancels it when the state drops below. A non-suspending
                // return also maps to Unit.
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED
                        || (result = RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, Lifecycle.State.STARTED, counter, this)) != suspended) {
                    result = unit;
                }
                if (result == suspended) {
                    return suspended;
                }
                return unit;
            }
        }
    }
}
