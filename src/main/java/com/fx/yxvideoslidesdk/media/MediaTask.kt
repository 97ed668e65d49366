package com.fx.yxvideoslidesdk.media

import java.util.concurrent.Executor

/** An executable, observable media task. */
interface MediaTask {
    /** Current lifecycle state. */
    val state: TaskState

    /** Latest progress snapshot. */
    val progress: Progress

    /** Start executing. */
    fun start()

    /** Add a lifecycle/progress listener, dispatched via [executor] (main thread by default). */
    fun addListener(listener: Listener, executor: Executor = MainExecutor.INSTANCE)

    /** Remove a lifecycle/progress listener. */
    fun removeListener(listener: Listener)

    /** Release the task. */
    fun release()

    /**
     * Lifecycle, progress and completion events. All methods have no-op defaults
     * so callers override only what they care about.
     */
    interface Listener {
        /** Observable state transition. */
        fun onStateChanged(from: TaskState, to: TaskState) {}

        /** Latest progress. */
        fun onProgress(progress: Progress) {}

        /** Terminal success. */
        fun onSucceeded(result: TaskResult) {}

        /** Terminal failure. */
        fun onFailed(error: MediaError) {}

        /** Terminal cancellation. */
        fun onCancelled() {}
    }
}
