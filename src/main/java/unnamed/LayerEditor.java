package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class LayerEditor extends AbstractCoroutine<Unit> {
    public LayerEditor(CoroutineContext parent, boolean isHandled) {
        super(parent, true, isHandled);
    }

    @Override
    public final boolean handleJobException(Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), e);
        return true;
    }
}
