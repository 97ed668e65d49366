/*
 * Declares a contract keyed by coroutine context keys, with methods to chain, wrap, decorate and
 * fold with a two-argument function.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ChainableOp {
    ChainableOp chain(ChainableOp chainableOp);

    CoroutineContext.Element wrap(CoroutineContext.Key key);

    ChainableOp decorate(CoroutineContext.Key key);

    Object transform(Object param1, Function2 operation);
}
