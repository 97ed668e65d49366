/*
 * Turns a requested track count and optional source height into a decoder-pool throughput budget,
 * a concurrency cap and a hardware-decode pixel threshold, and pushes them to EngineCache.
 * Configuration calls store a Request and apply it at once, using fallback device values. One
 * daemon thread then lists the hardware AVC decoders through MediaCodecList, stores the resulting
 * DeviceCaps and applies again. The getters recompute from the current request and snapshot on
 * every call, and awaitProbe blocks on a latch until that probe-and-apply pass ends.
 */
package com.fx.yxvideoslidesdk.util

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.Build
import android.util.Log
import com.fx.yxvideoslidesdk.EngineCache
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.ceil

/**
 * 解码器池预算配置：按 maxTracks（最大合轨数）与 maxHeight（最大源视频高度）算出
 * 「解码总吞吐/每秒像素预算」、池并发上限与硬解像素门，下发 [EngineCache]；
 * 同时后台用 [android.media.MediaCodecList] 探一次设备硬解能力（峰值吞吐 + 实例上限），
 * 探测完成后再应用一次。
 *
 * - 总预算 = min(maxTracks × 16/9·h² × 60, 设备峰值吞吐 × [DEFAULT_FACTOR])；maxHeight 未给时取设备预算。
 * - maxTracks 超出硬解实例上限时 hwMin 取 [DEFAULT_HW_MIN_PIXELS]，否则为 0（全硬解）。
 * - 探测只跑一次；探测失败按 0/0 处理并使用兜底值。
 */
internal object DecoderPoolConfig {

    private const val TAG = "DecoderPoolConfig"

    /** 1080p30 一路像素吞吐 = 1920×1080×30。 */
    private const val CLIP_1080P30: Long = 1920L * 1080 * 30
    /**
     * Used as the per-track frame rate when a maxHeight is given, so each track is budgeted at 60
     * fps.
     */
    private const val FPS_UPPER = 60  // max(fps) =60

    /** 预算系数：设备峰值吞吐 × 0.8 留余量。 */
    private const val DEFAULT_FACTOR = 0.8

    /** 探测失败或未探测时的兜底峰值：8 路 1080p30。 */
    private const val FALLBACK_PEAK_CLIPS = 8

    /** 轨数超出硬解实例上限时使用的硬解像素门（1280×720）。 */
    private const val DEFAULT_HW_MIN_PIXELS: Long = 1280L * 720

    /** 未显式配置时的默认 maxTracks。 */
    private const val DEFAULT_MAX_TRACKS = 8

    /** 未探测或探测到的实例上限 ≤0 时使用的硬解实例上限。 */
    private const val FALLBACK_MAX_INSTANCES = 16

    /** 默认 handoff 截止时长（ms）。 */
    private const val DEFAULT_HANDOFF_DEADLINE_MS = 120

    private const val MIME_AVC = "video/avc"

    private const val PROBE_THREAD_NAME = "yx-decoder-probe"

    /** 探测吞吐时逐档查询的分辨率。 */
    private val PROBE_SIZES = arrayOf(
        intArrayOf(1280, 720), intArrayOf(1920, 1080), intArrayOf(3840, 2160)
    )

    /** 当前 handoff 截止时长（ms）。 */
    @Volatile private var handoffDeadlineMs: Int = DEFAULT_HANDOFF_DEADLINE_MS

    /** 确保默认配置只下发一次。 */
    private val seeded = AtomicBoolean(false)

    // ---- 异步一次性探测（后台线程）----
    private val probeStarted = AtomicBoolean(false)

    /**
     * Counted down once in runProbe's finally block, so waiters in awaitProbe are released even if
     * applying the probed values throws.
     */
    private val probeFinished = CountDownLatch(1)

    /** 设备真实能力快照。探测未跑完前为 null；跑完后非 null（探测失败也填 0 兜底值，避免反复探测）。 */
    data class DeviceCaps(
        val peakPixelsPerSec: Long,
        val maxInstances: Int,
    )

    /**
     * Stays null until the probe thread writes it; effectiveMaxInstances and deviceBudgetBlocks
     * fall back to constants while it is null.
     */
    @Volatile private var probedCaps: DeviceCaps? = null

    /** 调用契约的输入（由 [configureForMaxTracks] 填）。 */
    data class Request(val maxTracks: Int, val maxHeight: Int)

    /**
     * Defaults to 8 tracks and height 0, so ensureConfigured without configureForMaxTracks applies
     * the plain device budget.
     */
    @Volatile private var request = Request(DEFAULT_MAX_TRACKS, 0)

    /** 契约 → 应用值 的决议结果（apply 只管把它下发 EngineCache + 打日志）。 */
    data class Resolved(val budget: Long, val count: Int, val hwMin: Long)

    /**
     *  契约 + 探测快照 → 预算、池并发数、硬解像素门。
     */
    private fun resolve(r: Request): Resolved {
        val tracks = maxOf(r.maxTracks, 1)
        val maxInstances = effectiveMaxInstances()
        /**
         * The pool count is capped by the instance limit: 20 tracks with the fallback of 16 gives
         * count 16.
         */
        val maxTotal = minOf(tracks, maxInstances)
        val base = deviceBudgetBlocks()  // 设备预算（未探测时为兜底值）

        // maxHeight>0：总解码负载 = tracks × (16/9·h²) × fps，封顶设备预算。
        val budgetBlocks = if (r.maxHeight > 0) {
            // Multiplying by 16 before dividing by 9 in Long keeps precision. For h=1080:
            // 1080·1080·16/9 = 2,073,600 (one 1920×1080 frame), ×60 = 124,416,000 px/s per track.
            // With 4 tracks that is 497,664,000, exactly the fallback base.
            val maxOneTrackPixelsPerSec =
                r.maxHeight.toLong() * r.maxHeight * 16 / 9 * FPS_UPPER
            minOf(tracks * maxOneTrackPixelsPerSec, base)
        } else {
            base
        }

        val hwMin: Long = when {
            // When tracks exceed the instance limit, sources below 1280×720 = 921,600 pixels get
            // the nonzero gate; otherwise 0 means every source may decode in hardware.
            tracks <= maxInstances -> 0
            else -> DEFAULT_HW_MIN_PIXELS
        }
        return Resolved(budgetBlocks, maxTotal, hwMin)
    }

    /** 实际下发：经 resolve 决议、下发 EngineCache、打日志。 */
    private fun applyResolved() {
        val r = resolve(request)
        // The budget is logged in 1080p30 units by integer division, so fractions are dropped in
        // the log only.
        EngineCache.INSTANCE.setDecoderConfig(r.budget, r.count, r.hwMin)
        Log.i(
            TAG,
            "apply(tracks=${request.maxTracks}, maxHeight=${request.maxHeight}, probed=${probedCaps != null}) -> " +
                    "count=${r.count}, budget≈${r.budget / CLIP_1080P30} 路@1080p30, allHardware=${r.hwMin == 0L}"
        )
    }

    /** 像素/秒 → "≈x.x 路 [n px/s]"（1080p@30=1 路基线），供探测逐档日志复用。 */
    private fun probeDesc(v: Long): String = if (v > 0)
        "\u2248%.1f 路 [%d px/s]".format(v.toDouble() / CLIP_1080P30, v) else "unsupported"

    /** 逐档探测并加上最大支持分辨率，返回峰值像素吞吐（像素/秒）。 */
    private fun peakPixelsPerSecondOf(capabilities: MediaCodecInfo.VideoCapabilities): Long {
        var peak = 0L
        // Unsupported sizes return 0 and leave the running peak unchanged.
        for (sz in PROBE_SIZES) {
            val v = throughputAt(capabilities, sz[0], sz[1])
            Log.i(TAG, "  ${sz[0]}x${sz[1]}: ${probeDesc(v)}")
            peak = maxOf(peak, v)
        }
        // 最大支持分辨率。
        val mw = 0.let { runCatching { capabilities.supportedWidths.upper as Int }.getOrDefault(it) }
        // The height limit is asked for that maximum width; it is skipped when the width is
        // unknown.
        val mh = (if (mw > 0) (0.let { runCatching { capabilities.getSupportedHeightsFor(mw).upper as Int }.getOrDefault(it) }) else 0)
        if (mw > 0 && mh > 0) { val p = throughputAt(capabilities, mw, mh); Log.i(TAG, "  ${mw}x${mh}(max): ${probeDesc(p)}"); peak = maxOf(peak, p) }
        return peak
    }

    /** 指定分辨率下的像素吞吐 = w × h × ceil(最大帧率)；不支持或查询失败返回 0。 */
    private fun throughputAt(capabilities: MediaCodecInfo.VideoCapabilities, w: Int, h: Int): Long {
        return try {
            // This return exits the function with 0, not just the try block.
            if (!capabilities.isSizeSupported(w, h)) return 0L
            // The upper frame rate is a Double rounded up: 1920×1080 at 59.94 fps gives
            // 2,073,600×60 = 124,416,000.
            val fps = capabilities.getSupportedFrameRatesFor(w, h).upper
            (w.toLong() * h) * ceil(fps).toLong()
        } catch (t: Throwable) {
            0L
        }
    }

    /**
     *  枚举硬解 video/avc 解码器：
     *   - 峰值吞吐 = 所有硬解 codec 的像素/秒峰值中的最大值。
     *   - maxInstances = 所有硬解 codec 中最大的平台声明实例上限。
     *  查询失败时返回 0/0。
     */
    private fun queryDeviceBlocking(): DeviceCaps {
        return runCatching {
            // REGULAR_CODECS limits the list to codecs usable for normal playback.
            val list = MediaCodecList(MediaCodecList.REGULAR_CODECS)
            var maxPixelsPerSec = 0L
            var maxInstancesSeen = 0
            for (info in list.codecInfos) {
                // Encoders and software codecs are skipped, so the peak reflects only hardware
                // decoders.
                if (info.isEncoder || isSoftwareOnly(info)) continue
                if (!info.supportedTypes.any { it.equals(MIME_AVC, ignoreCase = true) }) continue
                val caps = runCatching {
                    info.getCapabilitiesForType(MIME_AVC)
                }.getOrNull() ?: continue
                val vc = caps.videoCapabilities ?: continue
                Log.i(TAG, "hw codec: ${info.name}, maxInstances=${caps.maxSupportedInstances}")
                maxPixelsPerSec = maxOf(maxPixelsPerSec, peakPixelsPerSecondOf(vc))
                // The two maxima are tracked independently and may come from different codecs.
                maxInstancesSeen = maxOf(maxInstancesSeen, caps.maxSupportedInstances)
            }
            Log.i(TAG, "device: peak≈${maxPixelsPerSec / CLIP_1080P30} 路@1080p30, maxInstances=$maxInstancesSeen")
            DeviceCaps(maxPixelsPerSec, maxInstancesSeen)
        }.getOrElse { t ->
            Log.w(TAG, "device query failed: ${t.message}")
            // A non-null 0/0 snapshot makes the fallbacks apply while still marking the probe as
            // done.
            DeviceCaps(0, 0)
        }
    }

    /**
     * From API 29 this uses the platform flag; below that it relies on known software-codec name
     * prefixes.
     */
    private fun isSoftwareOnly(info: MediaCodecInfo): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) info.isSoftwareOnly else {
            val lower = info.name.lowercase(Locale.ROOT)
            lower.startsWith("omx.google.") || lower.startsWith("c2.android.")
        }

    /** 探测到的 maxInstances；未探测或 ≤0 时取 [FALLBACK_MAX_INSTANCES]。 */
    private fun effectiveMaxInstances() =
        probedCaps?.maxInstances?.takeIf { it > 0 } ?: FALLBACK_MAX_INSTANCES

    /**
     *  设备预算（像素/秒）= 探测到的峰值吞吐 × [DEFAULT_FACTOR]。
     *  未探测或探测失败（峰值为 0）时取 [FALLBACK_PEAK_CLIPS] 路 1080p30。
     */
    private fun deviceBudgetBlocks(): Long {
        val peak = probedCaps?.peakPixelsPerSec ?: 0L
        // For example, a peak of 124,416,000 px/s gives a budget of 99,532,800.
        if (peak > 0) return (peak * DEFAULT_FACTOR).toLong()
        // Fallback is 8 × 62,208,000 = 497,664,000 px/s.
        return FALLBACK_PEAK_CLIPS * CLIP_1080P30
    }

    /** 当前 handoff 截止时长（ms）。 */
    @JvmStatic
    fun handoffDeadlineMsValue(): Int = handoffDeadlineMs

    /** 解码器池最大并发数。 */
    @JvmStatic
    fun maxTotal(): Int = resolve(request).count

    /** 解码总吞吐预算（像素/秒）。 */
    @JvmStatic
    fun budgetBlocks(): Long = resolve(request).budget

    /**
     *  设置最大合轨数（最小为 1）与最大源视频高度（可选，0 表示未知），立即 apply 一次，
     *  并触发后台探测；探测完成后会再 apply 一次。
     */
    @JvmStatic
    @JvmOverloads
    fun configureForMaxTracks(maxTracks: Int, maxHeight: Int = 0) {
        // The request is stored before applying, so applyResolved reads the new values.
        this.request = Request(maxOf(maxTracks, 1), maxHeight)
        this.applyResolved()
        this.startProbeOnce()
    }

    /** 首次调用时下发当前 handoff 截止时长与契约，并触发后台探测。 */
    @JvmStatic
    fun ensureConfigured() {
        // Only the first call seeds EngineCache; later calls just make sure the probe has started.
        if (seeded.compareAndSet(false, true)) {
            // Pushes the stored deadline, default or earlier set, to EngineCache.
            setHandoffDeadlineMs(handoffDeadlineMs)
            applyResolved()
        }
        startProbeOnce()
    }

    /** 设置 handoff 截止时长（ms），负值按 0 处理。 */
    @JvmStatic
    fun setHandoffDeadlineMs(ms: Int) {
        // Negative input is clamped so EngineCache never receives a negative deadline.
        val v = if (ms < 0) 0 else ms
        handoffDeadlineMs = v
        EngineCache.INSTANCE.setDecoderHandoffDeadlineMs(v)
        Log.i(TAG, "handoffDeadline=${v}ms")
    }

    // ---- 后台一次性异步探测 ----

    private fun startProbeOnce() {
        // compareAndSet lets only the first caller start a probe thread.
        if (!probeStarted.compareAndSet(false, true)) return
        val t = Thread({ runProbe() }, PROBE_THREAD_NAME)
        // A daemon thread does not keep the process alive if the probe is slow.
        t.isDaemon = true
        t.start()
    }

    private fun runProbe() {
        try {
            // Caps are published before applying, so this pass uses the probed device values.
            probedCaps = queryDeviceBlocking()
            applyResolved()
        } finally {
            probeFinished.countDown()
        }
    }

    /** 阻塞等待「探测 + 应用」完成，最多 [timeoutMs] 毫秒；返回是否已完成。 */
    @JvmStatic
    @Throws(InterruptedException::class)
    fun awaitProbe(timeoutMs: Long): Boolean {
        startProbeOnce()
        // Returns false on timeout. Starting the probe first means the latch will eventually count
        // down.
        return probeFinished.await(timeoutMs, TimeUnit.MILLISECONDS)
    }

    /** 可选预热：尽早触发后台异步探测（不阻塞）。 */
    @JvmStatic
    fun prewarm() = startProbeOnce()

    /** 硬解像素门；0 表示全部硬解。 */
    @JvmStatic
    fun hwMinPixelsValue(): Long = resolve(request).hwMin
}
