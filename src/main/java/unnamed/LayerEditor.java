package unnamed;

import kotlin.coroutines.CoroutineContext;

public class LayerEditor extends AbstractExceptionHandler {
    public LayerEditor(CoroutineContext parent, boolean isHandled) {
        super(parent, isHandled);
    }

    @Override
    public final boolean onException(Throwable e) {
        AdManager2.log(_isPipe, e);
        return true;
    }
}
