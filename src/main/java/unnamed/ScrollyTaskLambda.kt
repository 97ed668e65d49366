@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.util.Size
import com.syneno.scrolly.databinding.FragmentImageFilterAdjustBinding
import com.syneno.scrolly.ui.activity.MainActivity
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage
import java.io.File
import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects which body runs.
 */
class ScrollyTaskLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val caseIndex: Int
    val target: Any?

    // Resume state; case 15 keeps its page index here instead.
    var label: Int

    constructor(target: Any?, completion: Continuation<*>?, caseIndex: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        this.target = target
        label = 0
    }

    fun runCase5(host: VideoPreviewFragment, input: Any?): Any? {
        var result: Any? = Unit
        val tag = host.logTag
        val i = host.defaultDuration
        if (label != 0) {
            if (label == 1) {
                Result<Any?>(input).throwOnFailure()
            } else {
                throw IllegalStateException(StringDecoder.decode("", ""))
                result = null
            }
            return result
        }
        Result<Any?>(input).throwOnFailure()
        try {
            host.mediaSize = ImageUtils.getImageSizeFromPath(host.videoPath)
        } catch (e: Exception) {
            Formatter.logError(
                "L2UySSVhUWUpaUxlcWU4cjVyTiA=", "DBsDM02e",
                e.message, tag, StringBuilder()
            )
            CrashReporter.report(e)
            try {
                host.mediaSize = ImageUtils.getImageSize(AppContextProvider.getContext(), host.mediaUri)
            } catch (e1: Exception) {
                Formatter.logError(
                    "HmUQSV9hDmUpaUNlEWU1chlyfzog", "wv8jIy68",
                    e1.message, tag, StringBuilder()
                )
                CrashReporter.report(e1)
            }
        }
        host.mediaSize?.let { size ->
            val f = size.width.toFloat()
            val f1 = f / size.height
            // Scale the longer side down to the maximum size, keeping the aspect ratio.
            if (size.width >= size.height) {
                if (size.width > i) {
                    host.mediaSize = Size(i, (i / f1).toInt())
                }
            } else if (size.height > i) {
                host.mediaSize = Size((i * f1).toInt(), i)
            }
            label = 1
            if (suspend { withContext(Dispatchers.Main, MainThreadLambda(host, null, 4) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                result = COROUTINE_SUSPENDED
            }
        }
        return result
    }

    fun runCase10(job: Deferred<*>, input: Any?): Any? {
        var result: Any? = Unit
        if (label != 0) {
            if (label == 1) {
                Result<Any?>(input).throwOnFailure()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result = null
            }
            return result
        }
        Result<Any?>(input).throwOnFailure()
        label = 1
        if (suspend { job.await() }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
            result = COROUTINE_SUSPENDED
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseIndex) {
            in 0..16 -> ScrollyTaskLambda(target, completion, caseIndex)
            else -> ScrollyTaskLambda(target, completion, 17)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val lambda = create(scope, completion as Continuation<Any?>) as ScrollyTaskLambda
        // Cases 0 and 1 collect a flow that never completes, so they always report suspension.
        return when (caseIndex) {
            0, 1 -> {
                lambda.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> lambda.invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            5 -> runCase5(target as VideoPreviewFragment, result.value)
            else -> runCase10(target as Deferred<*>, result.value)
        }
    }
}
