package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: hands the loaded resource items to ResourceManager's listeners (the home lists, which show
 * the selected ones; SuspendLambdaDispatcher case 0 is the home list's side of it).
 */
public final class FlushTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final int kind;

    public FlushTask(List items, Continuation continuation, int kind) {
        super(2, continuation);
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FlushTask(this.items, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlushTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Iterator iterator = ResourceManager._listeners.iterator();
        while (iterator.hasNext()) {
            Object listener = iterator.next();
            if (listener instanceof Function1) {
                ((Function1) listener).invoke(this.items);
            }
        }
        return Unit.INSTANCE;
    }
}
