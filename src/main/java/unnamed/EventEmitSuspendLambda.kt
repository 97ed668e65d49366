/*
 * Emits event batches under a shared lock and replays a step list as add or remove calls on a
 * pipeline.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

internal suspend fun BaseViewModel.emitEvents(events: List<AdapterEvent>) {
    // Holding the mutex for the whole batch keeps events from concurrent callers from
    // interleaving.
    eventSequenceMutex.withLock {
        events.forEach { event ->
            _event.emit(event)
        }
    }
}

internal suspend fun emitStep(
    step: Array<Step>,
    pipeline: Pipeline,
    handler: Handler,
) {
    var i = 0
    var index = 0
    // Every step, NOOP included, advances i, so [ADD, NOOP, REMOVE] adds at 0 and removes at 2.
    while (index < step.size) {
        when (step[index]) {
            Step.ADD -> {
                pipeline.applyAdd(handler, i)
                i++
            }
            Step.REMOVE -> {
                pipeline.applyRemove(handler, i)
                i++
            }
            Step.NOOP -> {
                i++
            }
        }
        index++
    }
}
