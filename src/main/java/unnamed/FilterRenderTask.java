/*
 * Coroutine body that hands the view's current scene to a render block. create stores the launch
 * scope on the new instance, and invokeSuspend checks that the scope is still active before
 * running the block, so a cancelled render does no work. The scene is read when the task runs, not
 * when it is launched, so a scene cleared in between also skips the block.
 */
package unnamed;

import com.telvivo.gakit.GASingleImageScene;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * FilterTextureView2.startRender's coroutine (EditorSuspendTask case 5's role as its own class): on the
 * render thread, while still active, the render block runs on the view's scene.
 */
public final class FilterRenderTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterTextureView2 view;
    public final Function1 renderBlock;
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope.
     */
    public Object scope;

    public FilterRenderTask(FilterTextureView2 view, Function1 renderBlock, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.renderBlock = renderBlock;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FilterRenderTask task = new FilterRenderTask(view, renderBlock, completion);
        // Keeps the receiver so the active check can see cancellation.
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FilterRenderTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GASingleImageScene scene = view.scene;
        // Both conditions must hold: a cancelled job or a null scene skips the block.
        if (CoroutineScopeKt.isActive((CoroutineScope) scope) && scene != null) {
            renderBlock.invoke(scene);
        }
        return Unit.INSTANCE;
    }
}
