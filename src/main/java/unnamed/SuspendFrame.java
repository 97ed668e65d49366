/*
 * Abstract base that only passes its arity and completion continuation on to SuspendLambda.
 * Subclasses supply the suspend body.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A coroutine body that suspends in TemplateRepository.downloadDataFile (RefreshCoroutine). */
public abstract class SuspendFrame extends SuspendLambda {
    public SuspendFrame(int arity, Continuation completion) {
        super(arity, completion);
    }
}
