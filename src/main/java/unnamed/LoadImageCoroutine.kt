package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.syneno.scrolly.ui.activity.ImageEditActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [task] on the IO dispatcher when [mode] is 0, then finishes [progress]. */
fun fileTaskBlock(
    mode: Int,
    progress: TaskProgress,
    task: FileTask,
    path: String,
    context: Context
): suspend CoroutineScope.() -> Unit = {
    if (mode == 0) {
        // Decoding and task work stay off the main thread; progress.finish() still runs when mode
        // is not 0.
        withContext(Dispatchers.IO) {
            task.run(progress, path, context)
        }
    }
    progress.finish()
}

/** Decodes the bitmap at [path] and hands it (or null on failure) to the activity on the main thread. */
fun ImageEditActivity.decodeImageBlock(
    path: String,
    step: EditStep,
    position: Int,
    task: ClickTask
): suspend CoroutineScope.() -> Unit = {
    val decoded: Bitmap? = try {
        // decodeFile returns null for an unreadable or non-image path; the catch also turns thrown
        // errors, such as OutOfMemoryError, into null.
        BitmapFactory.decodeFile(path)
    } catch (e: Throwable) {
        e.printStackTrace()
        null
    }
    withContext(Dispatchers.Main) {
        // The activity always gets a callback, so it must handle a null bitmap.
        applyLoadedImage(decoded, step, path, position, task)
    }
}

/** Applies the transform to [layer], adds it with [bitmap] to the editor and refreshes the controls. */
fun ImageEditActivity.addLayerBlock(
    layer: ResizableLayer,
    transform: LayerTransform,
    width: Int,
    height: Int,
    bitmap: Bitmap
): suspend CoroutineScope.() -> Unit = {
    vm.applyTransform(layer, transform, width, height, false)
    vb.editView.addLayer(layer, bitmap, recordStep = false)
    if (layer is EditorLayer) vb.editView.applyCropArea(layer, layer.relativeBounds)
    vb.editView.selectLayer(layer)
    refreshControls()
}
