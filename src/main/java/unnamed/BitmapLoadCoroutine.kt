package unnamed

import com.syneno.scrolly.ui.activity.ImageEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoadCoroutine(private val activity: ImageEditActivity, private val layer: EditorLayer, private val region: CropRegion, private val keepOriginal: Boolean, private val items: List<EditorLayer>) {
    suspend fun load(): Any? {
        val bitmap = activity.renderItemBitmap(layer, region.path, true)
        if (bitmap != null) {
            return withContext(Dispatchers.Main.immediate) {
                applyBitmap(activity, layer, bitmap, region, keepOriginal, items)
            }
        } else {
            withContext(Dispatchers.Main.immediate) {
                loadFallback(activity, region, layer)
            }
        }
        return Unit
    }
}

class TransactionCoroutine(private val inTransaction: Boolean, private val database: DatabaseHandle, private val block: (Any?) -> Unit) {
    suspend fun run(runner: TransactionRunner): Any? {
        if (!inTransaction) {
            block((runner as ConnectionRunner).connection())
            return Unit
        }
        val mode = TransactionMode.IMMEDIATE
        if (!runner.isInTransaction()) {
            database.changeTracker().sync()
        }
        val result = runner.runTransaction(mode) { block(it) }
        if (!runner.isInTransaction()) {
            val tracker = database.changeTracker()
            tracker.worker.refresh(tracker.beforeRefresh, tracker.afterRefresh)
        }
        return result
    }
}
