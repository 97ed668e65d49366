/*
 * Completion step that ends a resource sync and then tells the waiting caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * ResourceManager's "all missing items are downloaded" step (kind 0): the sync is over, the loaded
 * items go out to the listeners and the caller hears that the resources are ready.
 */
public final class Callback0 implements Function0<Unit> {
    public final Function1 callback;
    public final int kind;

    public Callback0(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The busy flag is cleared before the pending items are flushed, and the caller's callback
        // is reached only through NotifyTask launched on ResourceManager's scope, so it runs in
        // that coroutine rather than inside this call.
        ResourceManager._busy.set(false);
        ResourceManager.flushPending();
        BuildersKt.launch(ResourceManager._scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyTask(this.callback, null, 0));
        return Unit.INSTANCE;
    }
}
