package unnamed

class EventEmitCoroutine(private val slot: ImageSlot, private val owner: SuspendingProcessor, private val payload: Any?, private val notify: Boolean) {
    suspend fun emit(collector: SuspendFileWriter) {
        val next = owner.sequence().next()
        slot.progress = (next as Number).toInt()
        collector.writeFile(payload)
        if (notify) {
            owner.events.send(Notice(payload.hashCode(), payload, slot.progress))
        }
    }
}
