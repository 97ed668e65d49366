/*
 * MainScope pairs a SupervisorJob with Dispatchers.Main, and nothing here cancels it, so its
 * coroutines can run for the whole process.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The process-wide scope of the start and ad work: main thread, one failure does not cancel the rest. */
public final class AdLifecycle {
    public static final AdLifecycle INSTANCE = new AdLifecycle();
    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();
}
