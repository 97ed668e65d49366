/*
 * Coroutine Continuation that also declares release, apply and create callbacks, the first two
 * taking a ResultContext.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultCallback4 extends Continuation {
    KeyResult release(Object currentKey, ResultContext producerContext);

    void apply(Object softErrorException, ResultContext throwable);

    void create(Object consumerContext);
}
