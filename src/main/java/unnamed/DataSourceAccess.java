/*
 * Declares suspending reads and writes over a data source: each Object-returning method takes a
 * Continuation, as compiled Kotlin suspend functions do, while dataFlow returns a Flow without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** Suspending operations over a shared data source. */
public interface DataSourceAccess {
    Object loadData(Continuation continuation);

    Object loadAll(Continuation emitCoroutine);

    Object updateData(Function1 fn,
                      Continuation continuation);

    Object writeItems(Function2 items,
                      Continuation continuation);

    Flow dataFlow();
}
