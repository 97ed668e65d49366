package unnamed

import com.fx.yxvideoslidesdk.media.TimeRange
import com.fx.yxvideoslidesdk.model.Composition
import com.fx.yxvideoslidesdk.model.VideoClip

class CompositionManager {

    val logTag: String = StringDecoder.decode("", "")

    val repository = EditorDocument().apply {
        rejectListener = Dispatcher2(19, this@CompositionManager)
    }

    fun logSaveResult(command: EditorCommand) {
        val result = repository.dispatch(command)
        if (result is CommandRejected) {
            val rejection = result.rejection
            val failedCode = rejection.code
            val failedMessage = rejection.message
            val failedLog = StringDecoder.decode("", "") + failedCode + StringDecoder.decode("", "") + failedMessage
            AppLog.log(logTag, failedLog)
        }
    }

    fun importClips(list: ArrayList<EditorCommand>): CommandResult {
        if (list.isEmpty()) {
            return EmptyResult
        }
        val result = repository.dispatchAll(list)
        if (result is CommandRejected) {
            val rejection = result.rejection
            val failedCount = rejection.index
            val failedCode = rejection.code
            val failedMessage = rejection.message
            val failedLog = StringDecoder.decode("", "") + failedCount + " " + failedCode + StringDecoder.decode("", "") + failedMessage
            AppLog.log(logTag, failedLog)
        }
        return result
    }

    fun getSlotId(compositionId: Long): Long? = repository.getComposition(compositionId)?.slots?.firstOrNull()?.id

    fun addVideoClip(start: Long, end: Long, path: String, videoFlag: Boolean): Long {
        val videoClip = if (start >= 0 && end > start) VideoClip.of(path, TimeRange.of(start, end)) else VideoClip.of(path)
        val composition = Composition.video(videoClip, videoFlag).build()
        repository.putComposition(composition)
        return composition.id
    }

    fun removeSafely(id: Long) {
        runCatching { repository.removeItem(id) }.onFailure { t ->
            val message = t.message
            val builder = StringBuilder()
            Formatter.logError("O2UbZVhzA0kZZVsgC2E_bF1kQCA=", "DEIw9fA6", message, logTag, builder)
        }
    }

    companion object {
        init {
            StringDecoder.decode("", "")
        }
    }
}
