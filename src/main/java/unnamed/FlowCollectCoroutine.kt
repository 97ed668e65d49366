/*
 * Wraps two suspend blocks in one coroutine class, chosen by `variant`. Variant 0 calls
 * `parent.z.a` with the stored block and seed. Variant 1 builds a `cz` collector from a new `i73`,
 * the scope, the parent and the block, and passes it to `parent.y.f`. Each run starts in `invoke`,
 * which makes a fresh copy through `create` and runs `invokeSuspend` on it with Unit. `label` is
 * set to 1 before the single suspending call, so a resume only rethrows a failed result.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// `variant` 0 runs the transform for one value, 1 collects the upstream flow.
class FlowCollectCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the suspending call and 1 after it. Any other value means a resume
     * arrived before `invoke` ran.
     */
    @JvmField
    var label = 0

    /**
     * The four-argument constructor sets this to 0 and the three-argument constructor sets it to
     * 1. It never changes after that.
     */
    @JvmField
    val variant: Int

    @JvmField
    val parent: dz

    @JvmField
    val block: Function2<Any?, Any?, Any?>

    /**
     * In variant 0 this is the value handed to the transform. In variant 1, `create` stores the
     * coroutine scope here, and label 0 reads it back as that scope.
     */
    @JvmField
    var seed: Any? = null

    constructor(parent: dz, block: Function2<Any?, Any?, Any?>, seed: Any?, completion: Continuation<*>?) : super(2, completion) {
        variant = 0
        this.parent = parent
        this.block = block
        this.seed = seed
    }

    constructor(parent: dz, block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : super(2, completion) {
        variant = 1
        this.parent = parent
        this.block = block
    }

    /**
     * Variant 0 copies the old seed and ignores `value`. Variant 1 drops the old seed and stores
     * `value`, which is the scope passed to `invoke`.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        when (variant) {
            0 -> return FlowCollectCoroutine(parent, block, seed, completion)
            else -> {
                val coroutine = FlowCollectCoroutine(parent, block, completion)
                coroutine.seed = value
                return coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation<*>
        return when (variant) {
            0 -> (create(scope, completion) as FlowCollectCoroutine).invokeSuspend(unit)
            else -> (create(scope, completion) as FlowCollectCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val transform = parent.z
                        val value = seed
                        // Setting the label before the call means that, if the call suspends, the
                        // resume enters the label 1 branch.
                        label = 1
                        // If the call completes without suspending, `outcome` stays Unit and the
                        // coroutine finishes at once.
                        if (transform.a(block, value, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val scope = seed as CoroutineScope?
                        val previous = i73()
                        val upstream = parent.y
                        val collector = cz(previous, scope, parent, block)
                        label = 1
                        // The collector gets the upstream flow's values. Only the suspend marker
                        // is passed up; any other return ends the coroutine with Unit.
                        if (upstream.f(collector, this) === suspended) {
                            outcome = suspended
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> {
                        et0.r("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
        }
    }
}
