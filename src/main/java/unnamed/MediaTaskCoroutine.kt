@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.fx.yxvideoslidesdk.editor.MediaEditorView
import com.syneno.scrolly.databinding.FragmentPreviewBinding
import com.syneno.scrolly.ui.activity.SettingActivity
import com.syneno.scrolly.ui.weight.magic_editor.MagicEditorPage
import java.io.File
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

// Suspend block shared by several launches; caseId selects which body runs.
class MediaTaskCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @JvmField
    val caseId: Int

    @JvmField
    var receiver: Any?

    @JvmField
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    constructor(argument: Any?, completion: Continuation<*>?, caseId: Int) : super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.receiver = null
        this.argument = argument
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            9 -> MediaTaskCoroutine(receiver as ArrayList<*>?, argument as SaveImageDialog?, completion, 9)
            10 -> MediaTaskCoroutine(receiver as ArrayList<*>?, argument as SaveProgressDialog?, completion, 10)
            11 -> MediaTaskCoroutine(receiver as EditorCallback?, argument as SaveProgressDialog?, completion, 11)
            else -> {
                val coroutine = MediaTaskCoroutine(argument as FlowCollector<Any?>?, completion, 20)
                coroutine.receiver = value
                coroutine
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Result.success<Any?>(Unit)
        return when (caseId) {
            7 -> (create(p1 as JSONObject?, p2 as Continuation<Any?>) as MediaTaskCoroutine).invokeSuspend(unit)
            20 -> (create(p1, p2 as Continuation<Any?>) as MediaTaskCoroutine).invokeSuspend(unit)
            else -> (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as MediaTaskCoroutine).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var unitResult: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            9 -> {
                val dialog = argument as SaveImageDialog
                val paths = receiver as ArrayList<*>
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(StringDecoder.decode("",
                                ""))
                        unitResult = null
                    }
                } else {
                    result.throwOnFailure()
                    if (!paths.isEmpty()) {
                        val size = paths.size
                        var index = 0
                        while (index < size) {
                            val item = paths[index]
                            index++
                            val path = item as String
                            Formatter.logFormat("LGVbZSVpJGdNc1d2CGR2ZlFsHzog", "rvh7QJGC", path, dialog.logTag, StringBuilder())
                            FileUtils.deletePath(path)
                        }
                        val refresh = UiRefreshTask(dialog, paths, null, 6)
                        label = 1
                        if (suspend { withContext(Dispatchers.Main, refresh as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            unitResult = suspended
                        }
                    }
                }
                return unitResult
            }
            10 -> {
                val themeDetailDialog = argument as SaveProgressDialog
                val paths = receiver as ArrayList<*>
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(StringDecoder.decode("",
                                ""))
                        unitResult = null
                    }
                } else {
                    result.throwOnFailure()
                    if (!paths.isEmpty()) {
                        val size = paths.size
                        var index = 0
                        while (index < size) {
                            val item = paths[index]
                            index++
                            val path = item as String
                            Formatter.logFormat("LGVfZThpG2dNc1d2CGR2ZlFsHzog", "Nqh3LuqH", path, themeDetailDialog.logTag, StringBuilder())
                            FileUtils.deletePath(path)
                        }
                        val refresh = UiRefreshTask(themeDetailDialog, paths, null, 8)
                        label = 1
                        if (suspend { withContext(Dispatchers.Main, refresh as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            unitResult = suspended
                        }
                    }
                }
                return unitResult
            }
            11 -> {
                val canvas = receiver as EditorCallback?
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException(StringDecoder.decode("",
                                ""))
                        unitResult = null
                    }
                } else {
                    result.throwOnFailure()
                    val bitmap: Bitmap? =
                        if (canvas != null) (canvas as MagicEditorPage).renderPageBitmap(0, RenderMode.DEFAULT, false, false) else null
                    val task = PreviewRenderTask(bitmap, argument as SaveProgressDialog?, canvas, null, 10)
                    label = 1
                    if (suspend { withContext(Dispatchers.Main.immediate, SuspendActionCoroutine(task, null, 1) as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        result.throwOnFailure()
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        unitResult = null
                    }
                } else {
                    result.throwOnFailure()
                    val value = receiver
                    val collector = argument as FlowCollector<Any?>
                    label = 1
                    if (suspend { collector.emit(value) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
        }
    }
}
