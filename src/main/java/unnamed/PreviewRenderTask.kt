/*
 * One-shot coroutine body that hands the bitmap and its page to ImageEditTask.setPreviewBitmap for
 * the save dialog. label records how far it got: 0 on the first run, 1 when resumed after
 * setPreviewBitmap suspended. invoke builds a fresh instance through create, with the same
 * captured values, before running it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Main-thread step of SaveProgressDialog's preview (MediaTaskCoroutine kind 11, kind 10 here): the page's first slide
 * rendered off the main thread, or the page itself when that gave nothing, goes into the dialog's preview
 * (ImageEditTask.setPreviewBitmap).
 */
class PreviewRenderTask(
    @JvmField val bitmap: Bitmap?,
    @JvmField val dialog: SaveProgressDialog?,
    @JvmField val page: EditorCallback?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PreviewRenderTask(bitmap, dialog, page, completion, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as PreviewRenderTask).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                // Without a dialog there is nothing to show, so the body ends at once.
                val target = dialog ?: return Unit
                // Set before the call so that a resume after suspension lands in state 1.
                label = 1
                val outcome = suspend { ImageEditTask.setPreviewBitmap(target, bitmap, page) }
                    .startCoroutineUninterceptedOrReturn(this)
                // When the call suspends, COROUTINE_SUSPENDED goes up to the caller and this body
                // is resumed later with the outcome.
                if (outcome === COROUTINE_SUSPENDED) return outcome
            }
            // On resume only a failure from setPreviewBitmap is rethrown; otherwise the body is
            // done.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
