/*
 * Coroutine holder for one type-3 effect step. create carries the effect text, activity, step,
 * layer id and callback into each fresh instance, and invoke runs it. invokeSuspend checks for a
 * failed resume and then completes with Unit.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * EffectFeedbackCoroutine's IO step for an AI-effect step of type 3 (the effect named by the text, with the step's
 * strength range, on the layer with that id). The effect engine that would render it is known nowhere (see
 * EffectStep), so the step renders nothing and hands no picture to its callback.
 */
public final class EffectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String effectText;
    public final ImageEditActivity activity;
    public final EffectStep step;
    public final int layerId;
    public final SaveCallback callback;

    public EffectTask(String effectText, ImageEditActivity activity, EffectStep step, int layerId, SaveCallback callback, Continuation continuation) {
        super(2, continuation);
        this.effectText = effectText;
        this.activity = activity;
        this.step = step;
        this.layerId = layerId;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // All five captured values pass unchanged to the new instance.
        return new EffectTask(effectText, activity, step, layerId, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((EffectTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Throws if resumed with a failure; otherwise the step ends at once.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
