package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Suspending operations over a shared data source. */
public interface DataSourceAccess {
    Object loadData(Continuation continuation);

    Object loadAll(EventEmitCoroutine emitCoroutine);

    Object updateData(Function1 fn,
                      Continuation continuation);

    Object writeItems(Function2 items,
                      Continuation continuation);

    TouchListener2 dataFlow();
}
