package unnamed;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * EffectFeedbackCoroutine's IO step for an AI-effect step of type 1 (save the result on the canvas page of the layer: the
 * result file, the steps, the page index and the layer id). How the result is saved is known nowhere (the AI effect's
 * result reader does not exist in the app), so the step writes nothing and hands no picture to its callback.
 */
public final class SaveTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public final ImageEditActivity activity;
    public final List steps;
    public final int canvasIndex;
    public final int layerId;
    public final SaveCallback callback;

    public SaveTask(String path, ImageEditActivity activity, List steps, int canvasIndex, int layerId, SaveCallback callback, Continuation continuation) {
        super(2, continuation);
        this.path = path;
        this.activity = activity;
        this.steps = steps;
        this.canvasIndex = canvasIndex;
        this.layerId = layerId;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveTask(path, activity, steps, canvasIndex, layerId, callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
