/*
 * Runs one of three suspend lambdas against a DataStoreCore, chosen by kind, each as a
 * label-driven state machine resumed through invokeSuspend. Kind 0 runs the store's initial
 * update. Kind 1 waits for the init task and then collects update notifications into a
 * StateCollector. Any other kind returns a final cached state, or else reads and initialises the
 * store and then reads its data. Each label is set before the call that may suspend, so a resume
 * lands on the following step.
 */
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer

class SuspendStateWorker(
    val host: DataStoreCore,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    /**
     * The value argument is dropped, so the collector or scope cast in invoke never reaches the
     * new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> SuspendStateWorker(host, completion, 0)
            1 -> SuspendStateWorker(host, completion, 1)
            else -> SuspendStateWorker(host, completion, 2)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> (create(p1 as FlowCollector<Any?>?, p2 as Continuation<Any?>) as SuspendStateWorker).invokeSuspend(unit)
            1 -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as SuspendStateWorker).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as SuspendStateWorker).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    label = 1
                    if (DataStoreCore.runInitialUpdate(host, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            // The labels here are 0 at the start, 1 after awaiting the init task and 2 after
            // collecting. A resume at 1 falls through to start the collection.
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.throwOnFailure()
                            return outcome
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val initTask = host.initTask
                    label = 1
                    if ((initTask.pending as DeferredResult).await(this) === suspended) {
                        return suspended
                    }
                }
                // Forward update notifications, keeping only the latest one
                val updates = host.coordinator().updateNotifications().buffer(-1)
                val collector = StateCollector(3, host)
                label = 2
                if (updates.collect(collector, this) !== suspended) {
                    return outcome
                }
                return suspended
            }

            else -> {
                // The labels here are 0 at the start, 1 after readAndInit and 2 after readData. At
                // label 2, the resumed value is returned as the DataState.
                val cache = host.cache
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            result.throwOnFailure()
                            return result as DataState
                        }
                        ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A failure from readAndInit becomes ReadFailure(-1, e) instead of
                    // propagating. This holds whether it is thrown at once or delivered on resume.
                    try {
                        result.throwOnFailure()
                    } catch (e: Throwable) {
                        return ReadFailure(-1, e)
                    }
                } else {
                    result.throwOnFailure()
                    // A FinalState already in the cache is returned as it is, and no read is
                    // attempted.
                    if (cache.currentState() is FinalState) {
                        return cache.currentState()
                    }
                    try {
                        label = 1
                        if (host.readAndInit(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        return ReadFailure(-1, e)
                    }
                }
                label = 2
                // Unlike readAndInit, failures from readData are not caught here, so they reach
                // the caller.
                val data = DataStoreCore.readData(host, false, this)
                if (data === suspended) {
                    return suspended
                }
                return data as DataState
            }
        }
    }
}
