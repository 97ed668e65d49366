package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlowSlot
import kotlinx.coroutines.flow.internal.AbstractSharedFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.suspendCancellableCoroutine

class StateFlowImpl<T>(
    initialState: Any // T | NULL
) : AbstractSharedFlow<StateFlowSlot>(), Flow<T>, MutableStateFlow<T>, CancellableFlow<T>, FusibleFlow<T> {
    private val _state = atomic(initialState) // T | NULL

    var sequence = 0 // serializes updates, value update is in process when sequence is odd

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() {
            val state = _state.value
            return (if (state === NULL) null else state) as T
        }

    @Suppress("UNCHECKED_CAST")
    fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state.value
            if (expectedState != null && oldState != expectedState) return false // CAS support
            if (oldState == newState) return true // Don't do anything if value is not changing, but CAS -> true
            _state.value = newState
            curSequence = sequence
            if (curSequence and 1 == 0) { // even sequence means quiescent state flow (no ongoing update)
                curSequence++ // make it odd
                sequence = curSequence
            } else {
                // update is already in process, notify it, and return
                sequence = curSequence + 2 // change sequence to notify, keep it odd
                return true // updated
            }
            curSlots = slots // read current reference to collectors under lock
        }
        while (true) {
            if (curSlots != null) {
                for (slot in curSlots!!) {
                    if (slot != null) { // element can be null
                        // mark the slot pending, waking a collector that waits on it
                        val slotState = slot.state
                        while (true) {
                            val current = slotState.get() ?: break // slot is free
                            if (current === PENDING) break // already pending
                            if (current === NONE) {
                                if (slotState.compareAndSet(current, PENDING)) break
                            } else if (slotState.compareAndSet(current, NONE)) {
                                (current as CancellableContinuation<Unit>).resumeWith(Result.success(Unit))
                                break
                            }
                        }
                    }
                }
            }
            synchronized(this) {
                if (sequence == curSequence) { // nothing changed, we are done
                    sequence = curSequence + 1 // make sequence even again
                    return true // done, updated
                }
                // reread everything for the next loop under the lock
                curSequence = sequence
                curSlots = slots
            }
        }
    }

    override fun createSlot() = StateFlowSlot()
    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        // these buffer settings leave the flow as it is
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST ||
            (capacity == 0 || capacity == -3) && onBufferOverflow == BufferOverflow.SUSPEND) {
            return this
        }
        return ChannelFlowOperatorImpl(this, context, capacity, onBufferOverflow)
    }

    override suspend fun emit(value: T) {
        updateState(null, value ?: NULL)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null // previously emitted T!! | NULL (null -- nothing emitted yet)
            // The loop is arranged so that it starts delivering current value without waiting first
            while (true) {
                val newState = _state.value
                // always check for cancellation
                if (collectorJob != null && !collectorJob.isActive) throw collectorJob.getCancellationException()
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // if the wait below is cancelled, the loop is left and the slot is freed
                if (slot.state.getAndSet(NONE)!! !== PENDING) { // try fast-path without suspending first
                    // only suspend for new values when needed
                    suspendCancellableCoroutine<Unit> { cont ->
                        // an update that came in meanwhile resumes at once
                        if (!slot.state.compareAndSet(NONE, cont)) cont.resumeWith(Result.success(Unit))
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }
}
