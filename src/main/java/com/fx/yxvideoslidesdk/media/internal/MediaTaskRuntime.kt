/*
 * Runs one export task as a state machine held in stateRef, moving from IDLE to PREPARING to
 * RUNNING and then to one terminal state. start and release hand work to a single daemon command
 * thread, while the native listener reports progress, finish and failure from its own thread. The
 * toTerminal CAS loop lets at most one of SUCCEEDED, FAILED or CANCELLED win, and only the winner
 * notifies listeners. The opened output is shared through openedRef and closed by whichever path
 * takes it with getAndSet(null). Each listener callback is posted to that listener's own executor.
 */
package com.fx.yxvideoslidesdk.media.internal

import android.util.Log
import com.fx.yxvideoslidesdk.jni.NativeExporterListener
import com.fx.yxvideoslidesdk.media.MediaError
import com.fx.yxvideoslidesdk.media.MediaOutput
import com.fx.yxvideoslidesdk.media.MediaTask
import com.fx.yxvideoslidesdk.media.OpenedOutput
import com.fx.yxvideoslidesdk.media.Progress
import com.fx.yxvideoslidesdk.media.TaskResult
import com.fx.yxvideoslidesdk.media.TaskState
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.TimeSource

/**
 * [MediaTask] 的运行时外壳，三线程模型。
 *
 * - 调用线程：[addListener]/[removeListener]/状态查询(纯内存)。
 * - 专属命令线程：start/release/在此打开 [OpenedOutput] 与释放后端。
 * - native 事件回调线程：进度/成功/失败在此到达，
 *   终态判以原子 CAS 做抢占(成功/失败/取消三者恰好其一)。
 *
 * 取消即 [release]：[TaskBackend.release] 由命令线程执行。
 */
internal class MediaTaskRuntime(
    private val output: MediaOutput,
    private val backend: TaskBackend,
    /** 成功前读取后端最终尺寸。回调线程调用。 */
    private val resultMeta: () -> ResultMeta,
) {
    /**
     * Data class equality means addIfAbsent skips only a listener paired with an equal executor;
     * the same listener with a different executor is added a second time.
     */
    internal data class Entry(val listener: MediaTask.Listener, val executor: Executor)

    internal data class ResultMeta(val width: Int, val height: Int)

    /**
     * Copy-on-write lets dispatch iterate a snapshot while other threads add or remove listeners.
     */
    private val listeners = CopyOnWriteArrayList<Entry>()

    internal val stateRef = AtomicReference(TaskState.IDLE)

    @Volatile
    private var currentProgress: Progress? = null

    /**
     * Makes the body of release run once, and tells runStart to skip opening the output when
     * release came first.
     */
    private val releaseRequested = AtomicBoolean(false)

    private val openedRef = AtomicReference<OpenedOutput?>(null)

    /**
     * One thread serializes runStart and runRelease, so a release submitted after start runs only
     * once runStart has returned.
     */
    private val commands =
        Executors.newSingleThreadExecutor { r -> Thread(r, "MediaTask").apply { isDaemon = true } }

    /**
     * Stays "{}" until onExporterFinish stores the native metrics, which it does even when another
     * terminal state already won.
     */
    @Volatile
    private var nodeMetrics: String = "{}"

    /**
     * Stays null until just before backend.start, so elapsedMs falls back to 0 if it was never
     * set.
     */
    @Volatile
    private var startMark: TimeSource.Monotonic.ValueTimeMark? = null

    // ---- 对外查询(内存态，任意线程) ---------------------------------------

    val state: TaskState get() = stateRef.get()

    val progress: Progress? get() = currentProgress

    val nodeMetricsJson: String get() = nodeMetrics

    fun addListener(listener: MediaTask.Listener, executor: Executor) {
        listeners.addIfAbsent(Entry(listener, executor))
    }

    fun removeListener(listener: MediaTask.Listener) {
        // Removes every entry for this listener by identity, whatever executor it was registered
        // with.
        listeners.removeAll { it.listener === listener }
    }

    fun start() {
        // Only the first start from IDLE proceeds; any other state reports an INTERNAL failure
        // without changing the state.
        if (!transition(TaskState.IDLE, TaskState.PREPARING)) {
            dispatch { it.onFailed(internalError("start requires IDLE, was ${stateRef.get()}")) }
        } else if (!submit { runStart() }) {
            // 命令线程已关闭而拒收：转为取消终态。
            if (toTerminal(TaskState.CANCELLED)) dispatch { it.onCancelled() }
        }
    }

    fun release() {
        if (!releaseRequested.compareAndSet(false, true)) return
        // A release from IDLE reaches no terminal state, so a later start still moves to PREPARING
        // and then ends CANCELLED when the shut-down executor rejects it.
        if (stateRef.get() != TaskState.IDLE && toTerminal(TaskState.CANCELLED)) {
            dispatch { it.onCancelled() }
        }
        // runRelease queues behind any pending runStart, and shutdown still lets already queued
        // commands finish.
        if (!submit { runRelease() }) {
            // 命令线程拒收：不在当前线程触碰 native，仅记录。
            Log.w(TAG, "release rejected by command thread; native release skipped")
        }
        commands.shutdown()
    }

    // ---- 命令线程执行 ------------------------------------------------------

    private fun runStart() {
        if (releaseRequested.get()) return // 启动前已取消：不打开输出、不碰后端。
        val opened: OpenedOutput
        try {
            // A null descriptor becomes an IOException, so both failures share the FAILED handling
            // below.
            opened = OpenedOutput.open(output) ?: throw java.io.IOException("no descriptor for $output")
            openedRef.set(opened)
        } catch (t: Throwable) {
            // If a release already cancelled the task, this returns false and nothing is reported,
            // but the backend is still released.
            if (toTerminal(TaskState.FAILED)) {
                dispatch { it.onFailed(ioError("cannot open output: ${t.message}", t)) }
            }
            backend.release()
            return
        }
        backend.setListener(nativeListener)
        // Fails only when a release already moved the state to CANCELLED while the output was
        // being opened.
        if (!transition(TaskState.PREPARING, TaskState.RUNNING)) {
            backend.release() // 在途 release 已先行取消；兜底确保后端被释放。
            closeOpened()
            return
        }
        startMark = TimeSource.Monotonic.markNow()
        try {
            backend.start(opened.savePath)
        } catch (t: Throwable) {
            // start 抛错：补终态与后端/文件收尾。
            if (toTerminal(TaskState.FAILED)) {
                dispatch { it.onFailed(internalError("start failed: ${t.message}", t)) }
            }
            backend.release()
            closeOpened()
        }
    }

    private fun runRelease() {
        backend.release()
        closeOpened()
    }

    // ---- 后端监听器(native 事件回调线程) -----------------------------------

    private val nativeListener =
        object : NativeExporterListener {
            override fun onExporterProgress(progress: Float) {
                // Progress outside RUNNING is dropped, and values are clamped, e.g. 1.2 becomes
                // 1.0.
                if (stateRef.get() != TaskState.RUNNING) return
                val p = Progress(progress.coerceIn(0f, 1f))
                currentProgress = p
                dispatch { it.onProgress(p) }
            }

            override fun onExporterFinish(metricsJson: String) {
                nodeMetrics = metricsJson
                if (!toTerminal(TaskState.SUCCEEDED)) return // 已被取消/失败抢占：不再处理。
                val elapsed =
                    startMark?.elapsedNow()?.inWholeMilliseconds ?: 0L
                // Taking the output with getAndSet means a concurrent closeOpened cannot close it
                // twice; if it is already gone, the size is 0 and the origin falls back to output.
                val opened = openedRef.getAndSet(null)
                val bytes = opened?.sizeBytes() ?: 0L
                val origin = opened?.origin ?: output
                opened?.close()
                // Runs on the native callback thread after the output is closed.
                val meta = resultMeta()
                val result =
                    TaskResult(
                        output = origin,
                        sizeBytes = bytes,
                        width = meta.width,
                        height = meta.height,
                        elapsedMs = elapsed,
                    )
                dispatch { it.onSucceeded(result) }
            }

            override fun onExporterFailed(code: Int, message: String) {
                // A losing failure is ignored, so the output is left to the path that already won.
                if (!toTerminal(TaskState.FAILED)) return
                val error = com.fx.yxvideoslidesdk.media.MediaError.fromNativeCode(code, message)
                closeOpened()
                dispatch { it.onFailed(error) }
            }
        }

    // ---- internals ---------------------------------------------------------

    private fun submit(command: () -> Unit): Boolean =
        try {
            commands.execute { command() }
            true
        } catch (_: RejectedExecutionException) {
            false
        }

    /** 原子终态迁移。已处于终态返回 false(调用者保持沉默)。 */
    private fun toTerminal(terminal: TaskState): Boolean {
        // If another thread changes the state between get and compareAndSet, the loop reads it
        // again; once a terminal state is set, it never changes.
        while (true) {
            val current = stateRef.get()
            if (current == TaskState.SUCCEEDED ||
                current == TaskState.FAILED ||
                current == TaskState.CANCELLED
            ) {
                return false
            }
            if (stateRef.compareAndSet(current, terminal)) {
                dispatchStateChange(current, terminal)
                return true
            }
        }
    }

    private fun transition(from: TaskState, to: TaskState): Boolean {
        while (true) {
            // Retries only while the state still equals from, and returns false as soon as it
            // differs.
            if (stateRef.compareAndSet(from, to)) {
                dispatchStateChange(from, to)
                return true
            }
            if (stateRef.get() != from) return false
        }
    }

    /**
     * Callbacks run on each listener's executor, so their order depends on it; a multi-threaded
     * executor may run onProgress after onSucceeded.
     */
    private fun dispatch(block: (MediaTask.Listener) -> Unit) {
        for (entry in listeners) {
            val lst = entry.listener
            entry.executor.execute { block(lst) }
        }
    }

    /**
     * Called inside the state change before the caller's dispatch, so onStateChanged is queued
     * ahead of the matching onCancelled, onFailed or onSucceeded.
     */
    private fun dispatchStateChange(from: TaskState, to: TaskState) {
        for (entry in listeners) {
            val lst = entry.listener
            entry.executor.execute { lst.onStateChanged(from, to) }
        }
    }

    /**
     * getAndSet(null) ensures the output is closed at most once across threads.
     */
    private fun closeOpened() {
        openedRef.getAndSet(null)?.close()
    }

    private fun internalError(message: String, cause: Throwable? = null): MediaError =
        MediaError(MediaError.Code.INTERNAL, message, cause)

    private fun ioError(message: String, cause: Throwable?): MediaError =
        MediaError(MediaError.Code.IO_WRITE_FAILED, message, cause)

    private companion object {
        const val TAG = "MediaTaskRuntime"
    }
}
