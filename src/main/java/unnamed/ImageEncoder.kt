/*
 * Wraps the SDK's callback-based exporter in a suspending call. Each call builds one exporter and
 * listens for progress, success and failure on the main executor. It resumes the caller once, with
 * the output path or null. The exporter is released on every way out: success, failure or
 * cancellation of the waiting coroutine.
 */
package unnamed

import android.graphics.Bitmap
import com.fx.yxvideoslidesdk.media.ExportPreset
import com.fx.yxvideoslidesdk.media.MainExecutor
import com.fx.yxvideoslidesdk.media.MediaError
import com.fx.yxvideoslidesdk.media.MediaExporter
import com.fx.yxvideoslidesdk.media.MediaOutput
import com.fx.yxvideoslidesdk.media.MediaTask
import com.fx.yxvideoslidesdk.media.Progress
import com.fx.yxvideoslidesdk.media.TaskResult
import com.fx.yxvideoslidesdk.model.BackgroundSource
import com.fx.yxvideoslidesdk.model.Composition
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Encodes an editor page that holds video into a video file, through the SDK's exporter. */
object ImageEncoder {

    /**
     * Exports the page's [layers] (its compositions, bottom first) over [frame], or over the solid
     * [backgroundColor] when there is no frame, at [width] x [height] into [output]. [progress]
     * receives the export's ratio (0..1). Returns the output path, or null when the export fails
     * (the partial file is deleted). Cancelling the caller releases the export.
     */
    @JvmStatic
    suspend fun encode(
        layers: List<Composition>,
        output: File,
        width: Int,
        height: Int,
        frame: Bitmap?,
        backgroundColor: Int?,
        progress: (Float) -> Unit,
    ): String? = suspendCancellableCoroutine { cont ->
        val background = when {
            // A frame takes priority over a colour. With both given only the frame is used; with
            // neither, the canvas background is null.
            frame != null -> BackgroundSource.image(frame)
            backgroundColor != null -> BackgroundSource.solid(backgroundColor)
            else -> null
        }
        val exporter = MediaExporter.builder()
            .output(MediaOutput.file(output.path))
            .videoSpec(ExportPreset.spec(width, height))
            .compositions(layers)
            .canvasBackground(background)
            .build()
        // The listener is registered before start is called, so every progress and result event
        // reaches it.
        exporter.addListener(object : MediaTask.Listener {
            override fun onProgress(p: Progress) {
                // The ratio is passed straight through, on the main executor.
                progress(p.ratio)
            }

            override fun onSucceeded(result: TaskResult) {
                exporter.release()
                // The isActive check stops a late result from resuming a continuation that was
                // already cancelled.
                if (cont.isActive) cont.resume(output.path)
            }

            override fun onFailed(error: MediaError) {
                exporter.release()
                output.delete()
                if (cont.isActive) cont.resume(null)
            }
        }, MainExecutor.INSTANCE)
        // Cancellation releases the exporter without resuming. After that, the listener's isActive
        // checks drop any later success or failure.
        cont.invokeOnCancellation { exporter.release() }
        exporter.start()
    }
}
