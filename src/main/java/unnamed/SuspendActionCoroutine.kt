/*
 * Runs a single call of `action` as a coroutine, in five shapes chosen by `variant`. Variants 0, 1
 * and 4 pass a CoroutineScope; variants 2 and 3 pass MutablePreferences. `invoke` makes a fresh
 * copy through `create`, which stores the first argument in `input`, then starts it with a
 * successful Unit result. Variants 0 and 1 return whatever the action returns, and variant 4
 * returns Unit. Variant 2 freezes and returns the preferences the action produced. Variant 3 gives
 * the action a mutable copy of the input and returns that copy. `label` moves to 1 before the
 * action call, so a resume only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import java.util.LinkedHashMap
import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// `variant` picks which of the merged suspend blocks around `action` this instance runs.
class SuspendActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Resume point: 0 before the action call and 1 after it. Any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * The argument stored by `create`. Variants 0 and 1 clear it before calling the action.
     * Variant 3 replaces it with the copy, so the copy survives a suspension.
     */
    @JvmField
    var input: Any? = null

    @JvmField
    val variant: Int

    /**
     * Called with the argument and this coroutine as its continuation. It may return the suspend
     * marker.
     */
    @JvmField
    val action: Function2<Any?, Any?, Any?>

    constructor(action: Function2<Any?, Any?, Any?>, completion: Continuation<*>?, variant: Int) : super(2, completion as Continuation<Any?>?) {
        this.variant = variant
        this.action = action
    }

    /**
     * Every branch builds the same copy and differs only in the variant number. Values 0 to 3 are
     * kept, and any other value becomes 4.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (variant) {
            0 -> {
                val coroutine = SuspendActionCoroutine(action, completion, 0)
                coroutine.input = value
                return coroutine
            }
            1 -> {
                val coroutine = SuspendActionCoroutine(action, completion, 1)
                coroutine.input = value
                return coroutine
            }
            2 -> {
                val coroutine = SuspendActionCoroutine(action, completion, 2)
                coroutine.input = value
                return coroutine
            }
            3 -> {
                val coroutine = SuspendActionCoroutine(action, completion, 3)
                coroutine.input = value
                return coroutine
            }
            else -> {
                val coroutine = SuspendActionCoroutine(action, completion, 4)
                coroutine.input = value
                return coroutine
            }
        }
    }

    /**
     * The first argument is cast to MutablePreferences for variants 2 and 3 and to CoroutineScope
     * otherwise. A value of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        return when (variant) {
            0 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendActionCoroutine).invokeSuspend(unit)
            1 -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendActionCoroutine).invokeSuspend(unit)
            2 -> (create(p1 as MutablePreferences?, p2 as Continuation<*>) as SuspendActionCoroutine).invokeSuspend(unit)
            3 -> (create(p1 as MutablePreferences?, p2 as Continuation<*>) as SuspendActionCoroutine).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<*>) as SuspendActionCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The result's raw value becomes the running outcome, so a resumed value passes straight
        // out for variants 0 and 1 and feeds the freeze in variant 2.
        var outcome = result.value
        val suspended = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val scope = input as CoroutineScope?
                when (label) {
                    0 -> {
                        Result<Any?>(outcome).throwOnFailure()
                        // Clearing `input` means this instance no longer holds the scope while the
                        // action runs.
                        input = null
                        label = 1
                        // If the action suspends, its marker is returned as is and the real value
                        // arrives on resume.
                        outcome = action.invoke(scope, this)
                    }
                    1 -> Result<Any?>(outcome).throwOnFailure()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            1 -> {
                val scope = input as CoroutineScope?
                when (label) {
                    0 -> {
                        Result<Any?>(outcome).throwOnFailure()
                        input = null
                        label = 1
                        outcome = action.invoke(scope, this)
                    }
                    1 -> Result<Any?>(outcome).throwOnFailure()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                }
                return outcome
            }
            2 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(outcome).throwOnFailure()
                        val preferences = input as MutablePreferences?
                        label = 1
                        outcome = action.invoke(preferences, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> Result<Any?>(outcome).throwOnFailure()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // On both the direct and the resumed path, the action's result must be
                // MutablePreferences. It is frozen before it is returned.
                val preferences = outcome as MutablePreferences
                preferences.freeze()
                return preferences
            }
            3 -> {
                when (label) {
                    0 -> {
                        Result<Any?>(outcome).throwOnFailure()
                        // Copies the input's entries into a new LinkedHashMap, so the action edits
                        // a separate MutablePreferences and the input itself is not touched.
                        val original = (input as MutablePreferences).asMap()
                        val copy = LinkedHashMap(original)
                        val updated = MutablePreferences(copy, false)
                        input = updated
                        label = 1
                        // The action's own return value is ignored; the copy is the result unless
                        // the call suspended.
                        return if (action.invoke(updated, this) !== suspended) updated else suspended
                    }
                    1 -> {
                        // After a suspension, the copy saved in `input` is returned once the
                        // result is checked for failure.
                        val updated = input as MutablePreferences?
                        Result<Any?>(outcome).throwOnFailure()
                        return updated
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            else -> {
                when (label) {
                    0 -> {
                        Result<Any?>(outcome).throwOnFailure()
                        val scope = input as CoroutineScope?
                        label = 1
                        // Only the suspend marker matters here; any other return is dropped and
                        // Unit returned.
                        if (action.invoke(scope, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> Result<Any?>(outcome).throwOnFailure()
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
