/*
 * Implements a two-argument suspend lambda for a flow block that loads media items once, stores
 * them on the holder and emits them to the flow's collector. invoke builds a fresh instance
 * through create for each run. invokeSuspend then steps through label: 0 loads and emits, and 1
 * resumes after a suspended emit. Kind 0 fills defaultItems using loadItems(..., false, true). Any
 * other kind fills alternateItems using loadItems(..., true, false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

class SuspendFlowCollector(
    val holder: MediaListHolder,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * label is 0 before the first step and 1 once emit has started. Any other value reaching
     * invokeSuspend is reported through ErrorHelper.throwIllegalState.
     */
    var label = 0

    var collector: Any? = null

    /**
     * The copy keeps the holder, stores the flow collector passed as value, and reduces kind to 0
     * or 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> {
                val worker = SuspendFlowCollector(holder, completion, 0)
                worker.collector = value
                worker
            }

            else -> {
                val worker = SuspendFlowCollector(holder, completion, 1)
                worker.collector = value
                worker
            }
        }
    }

    /**
     * A new instance per call keeps label and collector private to that run, so this object can be
     * invoked more than once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        val flowCollector = p1 as FlowCollector<Any?>?
        val continuation = p2 as Continuation<Any?>
        return when (kind) {
            0 -> (create(flowCollector, continuation) as SuspendFlowCollector).invokeSuspend(unit)
            else -> (create(flowCollector, continuation) as SuspendFlowCollector).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val collector = this.collector as FlowCollector<Any?>?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val list = MediaStoreLoader.loadItems(AppContextHolder.getContext(), false, true)
                    this.holder.defaultItems = list
                    this.collector = null
                    // label becomes 1 before emit starts. When emit suspends and later resumes
                    // this continuation, invokeSuspend then takes the resume branch instead of
                    // loading again.
                    this.label = 1
                    // This object is the completion of the emit call. If emit finishes without
                    // suspending, Unit is returned at once; otherwise COROUTINE_SUSPENDED is
                    // passed up.
                    if (suspend { collector!!.emit(list) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
            }

            else -> {
                val collector = this.collector as FlowCollector<Any?>?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        ErrorHelper.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.throwOnFailure()
                    val list = MediaStoreLoader.loadItems(AppContextHolder.getContext(), true, false)
                    this.holder.alternateItems = list
                    this.collector = null
                    this.label = 1
                    if (suspend { collector!!.emit(list) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        outcome = suspended
                    }
                }
            }
        }
        return outcome
    }
}
