/*
 * Produces rotated video thumbnails, either one frame synchronously or a list of frames delivered
 * asynchronously. A single daemon worker thread runs every decode in order. The native decoder
 * opens lazily on that worker the first time it is needed. Each decoded frame is rotated and then
 * posted to the caller's executor. Release sets a cancel flag that every step checks, so frames
 * that arrive late are recycled instead of delivered.
 */
package com.fx.yxvideoslidesdk.media

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import com.fx.yxvideoslidesdk.jni.NativeVideoThumbnail
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 视频缩略图生成器。
 *
 * 所有原生解码都在单个工作线程上串行执行,结果投递到调用者指定的 executor。
 * 原生解码器在首次 [frameAt]/[generate] 时于工作线程惰性打开;使用完毕须调用 [release] 释放原生资源。
 */
class ThumbnailGenerator private constructor(
    private val path: String,
    private val boxW: Int,
    private val boxH: Int,
    private val rotationDegrees: Int,
    private val durationMs: Long,
) {
    /**
     * All callbacks default to no-ops. onError is sent only when the decoder cannot open. Frames
     * that fail to decode produce no callback, so indices passed to onThumbnail can skip values.
     */
    interface Listener {
        /** 在传入的 executor 上按序回调。 */
        fun onThumbnail(index: Int, timeMs: Long, bitmap: Bitmap) {}
        fun onComplete() {}
        fun onError(error: MediaError) {}
    }

    /**
     * Only the worker thread uses this, except for the interrupt call in release.
     */
    private val nativeThumbnail = NativeVideoThumbnail()
    // 单工作线程(守护线程):所有原生访问在此串行执行。
    private val worker = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, TAG).apply { isDaemon = true }
    }
    /**
     * Only release sets this flag. It is checked before work starts, before each frame, and both
     * before and after posting to the executor.
     */
    private val cancelled = AtomicBoolean(false)
    private val released = AtomicBoolean(false)

    /** 按 rotationDegrees 旋转解码帧;生成新位图时回收原位图。 */
    private fun applyRotation(raw: Bitmap): Bitmap {
        // Normalizes negative angles, for example -90 gives ((-90 % 360) + 360) % 360 = 270.
        val deg = ((rotationDegrees % 360) + 360) % 360
        if (deg == 0) return raw
        val m = Matrix().apply { postRotate(deg.toFloat()) }
        val rotated = Bitmap.createBitmap(raw, 0, 0, raw.width, raw.height, m, true)
        // The source is recycled only when createBitmap returned a different object, so the bitmap
        // this method returns is never recycled here.
        if (rotated != raw && !raw.isRecycled) raw.recycle()
        return rotated
    }

    /** 解码并旋转出最终位图;失败返回 null。 */
    private fun decodeShaped(timeMs: Long): Bitmap? {
        val raw = nativeThumbnail.frameAt(timeMs)
        return raw?.let { applyRotation(it) }
    }

    // 未打开时按 box 尺寸打开原生解码器;已打开返回 true。frameAt 与 generate 共用。
    private fun ensureOpen(): Boolean = nativeThumbnail.isOpen() ||
        nativeThumbnail.open(path, DEFAULT_CACHE, DEFAULT_TOLERANCE_MS, DEFAULT_TIMEOUT_MS, boxW, boxH)

    /** 已取消则回收位图并丢弃;否则投递到 executor,执行前再次检查取消。 */
    private fun deliver(bitmap: Bitmap? = null, executor: Executor, action: () -> Unit) {
        if (cancelled.get()) {
            if (bitmap != null) bitmap.recycle()
            return
        }
        executor.execute {
            // A second check is needed because release can happen after the task is posted but
            // before the executor runs it.
            if (cancelled.get()) {
                if (bitmap != null) bitmap.recycle()
                return@execute
            }
            action()
        }
    }

    /** 在 [0, durationMs) 内均分取 count 帧。 */
    @JvmOverloads
    fun filmstrip(count: Int, listener: Listener, executor: Executor = MainExecutor.INSTANCE) {
        require(count > 0) { "count must be > 0" }
        // A zero or negative duration makes every timestamp 0.
        val dur = if (durationMs > 0) durationMs else 0L
        val timeMs = if (count == 1) listOf(0L)
        else (0 until count).map { i -> dur * i / count }
        generate(timeMs, listener, executor)
    }

    /**
     * 同步取单帧:在 worker 上解码,最多等待 5 秒。已释放、取消、失败或超时返回 null。
     */
    fun frameAt(timeMs: Long): Bitmap? {
        if (released.get()) return null
        return try {
            worker.submit(Callable {
                if (cancelled.get()) return@Callable null
                if (!ensureOpen()) return@Callable null
                return@Callable decodeShaped(timeMs)
            }).get(FRAME_AT_TIMEOUT_MS, TimeUnit.MILLISECONDS)
        } catch (e: TimeoutException) {
            // 超时不抛出,仅记录日志。
            Log.w(TAG, "frameAt($timeMs) timed out after ${FRAME_AT_TIMEOUT_MS}ms")
            null
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt(); null
        } catch (_: Throwable) {
            null
        }
    }

    /** 在 worker 上按序解码给定时间戳,逐帧投递到 executor。 */
    @JvmOverloads
    fun generate(
        timesMs: List<Long>,
        listener: Listener,
        executor: Executor = MainExecutor.INSTANCE,
    ) {
        // An empty list or a released generator produces no callbacks at all, not even onComplete.
        if (released.get() || timesMs.isEmpty()) return
        try {
            worker.execute { generateFrames(executor, timesMs, listener) }
        } catch (_: RejectedExecutionException) {
            Log.w(TAG, "generate rejected, generator already released")
        }
    }

    /** 源的总时长(毫秒);无法读取时为 0。 */
    val durationMillis: Long get() = durationMs

    /** 按源路径和 box 尺寸构造 [ThumbnailGenerator];build 时读取源的旋转角与时长。 */
    class Builder(private val source: String) {
        private var boxW = 0
        private var boxH = 0
        fun box(width: Int, height: Int): Builder {
            require(width > 0 && height > 0) { "box requires positive dimensions" }
            boxW = width; boxH = height
            return this
        }

        // build 内同步读取 MediaInfo;原生解码器在首次 frameAt/generate 时于工作线程惰性打开。
        fun build(): ThumbnailGenerator {
            val mi = MediaInfo.of(source)
            // If MediaInfo is null, rotation and duration both fall back to 0. If box was never
            // called, the box size stays 0×0.
            return ThumbnailGenerator(source, boxW, boxH, mi?.rotation ?: 0, mi?.durationMs ?: 0)
        }
    }

    /**
     * 只释放一次:标记取消、中断原生解码,并在 worker 上关闭原生句柄,随后关闭 worker。
     */
    fun release() {
        // compareAndSet makes every call after the first a no-op.
        if (!released.compareAndSet(false, true)) return
        cancelled.set(true)
        // 先中断正在进行的原生解码,使 worker 上排队的释放尽快执行。
        nativeThumbnail.interrupt()
        // This is queued behind any pending tasks, which return early because cancelled is already
        // set. shutdown still lets queued tasks finish, including this native release.
        worker.execute { nativeThumbnail.release() }
        worker.shutdown()
    }

    private fun openError() = MediaError(MediaError.Code.SOURCE_INVALID, "cannot open video for thumbnails: $path")

    // 在 worker 上运行:打开失败时投递 onError;逐帧解码并投递,最后投递 onComplete。
    private fun generateFrames(
        executor: Executor,
        timesMs: List<Long>,
        listener: Listener,
    ) {
        if (cancelled.get()) return
        if (!ensureOpen()) {
            deliver(executor = executor) { listener.onError(openError()) }
            return
        }
        for ((index, timeMs) in timesMs.withIndex()) {
            if (cancelled.get()) return
            val bitmap = decodeShaped(timeMs)
            if (bitmap != null) {
                val i = index; val t = timeMs; val bmp = bitmap
                deliver(bitmap, executor) { listener.onThumbnail(i, t, bmp) }
            }
            // 解码失败的帧直接跳过。
        }
        // onComplete is posted even when some frames failed, but deliver drops it if cancellation
        // has happened.
        deliver(executor = executor) { listener.onComplete() }
    }

    companion object {
        private const val TAG = "ThumbnailGenerator"
        private const val DEFAULT_CACHE = 2
        private const val DEFAULT_TOLERANCE_MS = 50
        private const val DEFAULT_TIMEOUT_MS = 2000
        private const val FRAME_AT_TIMEOUT_MS = 5_000L

        @JvmStatic
        fun builder(source: String): ThumbnailGenerator.Builder = ThumbnailGenerator.Builder(source)
    }
}
