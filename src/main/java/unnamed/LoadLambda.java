package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A grid page put on the canvas from a layout (kind 13; the role SuspendLambdaDispatcher kind 13 has in the first
 * commit, which is not built): CollageCanvas.addPuzzleItem with the canvas's default width and its height; answers
 * the new page. LayoutChooseFragment.showTemplatePage runs it on the main thread.
 */
public final class LoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object payload;
    public final int kind;

    public LoadLambda(Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadLambda(this.payload, completion, this.kind);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoadLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        CollageCanvas canvas = AppContainer.getInstance();
        int defaultWidth = canvas.getDefaultWidth();
        return canvas.addPuzzleItem((ImageSource) this.payload, defaultWidth, canvas.height);
    }
}
