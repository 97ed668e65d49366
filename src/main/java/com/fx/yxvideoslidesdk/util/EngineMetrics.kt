/*
 * Collects the engine's structured telemetry reports. Native code calls one sink with flat
 * parallel key/value arrays, and the sink rebuilds them into a Report. TelemetryDispatcher then
 * hands each report to whichever listener is current. setListener must run first, because it sets
 * the report policy and registers the sink; passing null unregisters it. The listener field is the
 * only shared state, and metric key constants carry their group as the first dot-separated
 * segment.
 */
package com.fx.yxvideoslidesdk.util

import com.fx.yxvideoslidesdk.jni.NativeEngineMetrics
import com.fx.yxvideoslidesdk.jni.YXEngineMetricsListener

/**
 * 视频处理结构化上报入口：指标分组与 key 常量、上报结构 [Report]，以及 native 上报监听的注册。
 */
object EngineMetrics {

    /**
     * 当前上报监听；由 [setListener] 写入、在分发器线程中读取，故用 volatile。
     */
    @Volatile
    private var listener: EngineMetricsListener? = null

    /**
     * Keeps the dispatcher reference count balanced. It retains only on a null-to-non-null change
     * and releases only on non-null-to-null, so swapping listeners or clearing twice leaves the
     * count unchanged. A swap still re-sends the policy and re-registers the sink.
     */
    @JvmStatic
    @JvmOverloads
    internal fun setListener(
        listener: EngineMetricsListener?,
        policy: ReportPolicy = ReportPolicy.FAILURE_ONLY,
        policyArg: Int = 0
    ) {
        val prev = this.listener
        // The field is written before native registration, so a report arriving right after
        // nSetMetricsListener already sees the new listener.
        this.listener = listener
        // 从无到有：先 retain 分发器，再设置 native 上报策略并注册 sink；
        // 置空时：先清除 native 监听，若之前已注册再 release 分发器。
        if (listener != null) {
            if (prev == null) TelemetryDispatcher.retain()
            // The policy reaches native before the sink is attached, so the first reports are
            // already filtered. The defaults are FAILURE_ONLY with argument 0.
            NativeEngineMetrics.nSetReportPolicy(policy.nativeCode, policyArg)
            NativeEngineMetrics.nSetMetricsListener(nativeSink)
        } else {
            // Native callbacks are stopped before the dispatcher is released, and it is released
            // only if a listener had been installed.
            NativeEngineMetrics.nClearMetricsListener()
            if (prev != null) TelemetryDispatcher.release()
        }
    }

    // ---- 指标分组与追踪器上限：

    /** key 首段即分组：`decoder.hw_count` → `decoder`。 */
    @JvmStatic
    fun groupOf(metricKey: String): String = metricKey.substringBefore('.')

    /** 大分组：会话。 */
    const val GROUP_SESSION = "session"

    /** 大分组：导出。 */
    const val GROUP_EXPORT = "export"

    /** 大分组：解码器。 */
    const val GROUP_DECODER = "decoder"

    /** 大分组：素材。 */
    const val GROUP_SOURCE = "source"

    /** 大分组：事件。 */
    const val GROUP_EVENT = "event"

    /** 大分组：缓冲池。 */
    const val GROUP_POOL = "pool"

    /** 阶段：START 上报。 */
    const val PHASE_START = "START"

    /** 阶段：FINISH 上报。 */
    const val PHASE_FINISH = "FINISH"

    /** 状态：开始。 */
    const val STATUS_STARTED = "STARTED"

    /** 状态：成功。 */
    const val STATUS_SUCCESS = "SUCCESS"

    /** 状态：失败。 */
    const val STATUS_FAILED = "FAILED"

    /** 状态：取消。 */
    const val STATUS_CANCELED = "CANCELED"

    /** metrics key：视频素材数量。 */
    const val SOURCE_VIDEO_COUNT = "source.video_count"

    /** metrics key：图片素材数量。 */
    const val SOURCE_IMAGE_COUNT = "source.image_count"

    /** metrics key：纯色素材数量。 */
    const val SOURCE_COLOR_COUNT = "source.color_count"

    /** metrics key：硬解数量。 */
    const val DECODER_HW_COUNT = "decoder.hw_count"

    /** metrics key：软解数量。 */
    const val DECODER_SW_COUNT = "decoder.sw_count"

    /** 解码 reason 前缀。 */
    const val DECODER_REASON_PREFIX = "decoder.reason."

    /** 解码降级前缀。 */
    const val DECODER_DOWNGRADE_PREFIX = "decoder.downgrade."

    /** metrics key：硬解 handoff 总等待耗时（ms）。 */
    const val DECODER_HANDOFF_WAIT_MS = "decoder.handoff_wait_ms"

    /** metrics key：硬解 handoff 总次数。 */
    const val DECODER_HANDOFF_COUNT = "decoder.handoff_count"

    /** metrics key：硬解 handoff 超时总次数。 */
    const val DECODER_HANDOFF_TIMEOUT_COUNT = "decoder.handoff_timeout_count"

    /** metrics key：事件丢弃原因前缀。 */
    const val EVENT_DROPPED_PREFIX = "event.dropped."

    /** metrics key：追踪器上限溢出计数。 */
    const val SESSION_METRICS_OVERFLOW = "session.metrics_overflow"

    /** 单个追踪器 map 字符串值长度上限。 */
    const val MAX_TRACKER_VALUE_CHARS = 100

    // ---- 上报结构：native → 外部 ---- //

    /**
     * 一条上报：信封字段（phase/sessionId/scene/时间/状态/错误码）+ [tags] + [metrics]。
     */
    data class Report(
        val phase: String,
        val sessionId: String,
        /** 场景名。 */
        val scene: String,
        val startEpochMs: Long,
        val costMs: Long,
        /** 状态：STARTED/SUCCESS/FAILED/CANCELED。 */
        val status: String,
        /** 错误码，0 表示无错误。 */
        val errorCode: Int,
        val tags: Map<String, String>,
        val metrics: Map<String, Any>,
    ) {
        /** 对象 → 多行可读文本（tag/metric 分行缩进，metric 按 key 排序），非 0 错误码内联在状态后。 */
        fun format(): String = buildString {
            // For example, scene "export", phase FINISH, status FAILED, errorCode 3, costMs 120
            // and sessionId "s1" give "export FINISH FAILED code=3 cost=120ms session=s1". With
            // errorCode 0 the code part is omitted.
            append(scene)
            append(' ')
            append(phase)
            append(' ')
            append(status)
            if (errorCode != 0) append(" code=").append(errorCode)
            append(" cost=").append(costMs).append("ms")
            append(" session=")
            append(sessionId)
            // Tags print in the order native sent them, since the sink stores them in a
            // LinkedHashMap. Metrics are re-sorted by key in natural string order, so long, double
            // and string metrics interleave alphabetically.
            tags.forEach { (k, v) -> append("\n    tag    ").append(k).append(" = ").append(v) }
            metrics.toSortedMap().forEach { (k, v) -> append("\n    metric ").append(k).append(" = ").append(v) }
        }

        /** 是否会话开始上报。 */
        val isStart: Boolean get() = phase == PHASE_START

    }

    /** 一等字段集合。 */
    val PRIMARY_FIELDS = setOf(
        "session_id", "status", "cost_ms", "err_code", "out_resolution",
        "out_mime", "encoder_backend", "tracks", "source_video_count",
        "source_image_count", "source_color_count", "decoder_hw_count",
        "decoder_sw_count", "decoder_handoff_wait_ms", "decoder_handoff_count",
        "decoder_handoff_timeout_count", "decoder_reasons",
        "decoder_downgrades", "events", "events_dropped", "sample_weight",
    )

    /** 详细字段集合。 */
    val DETAIL_FIELDS = setOf(
        "muxer",
        "out_fps",
        "export_duration_ms",
        "export_out_bitrate",
        "pool_max_total",
    )

    /** 核心指标 key。 */
    val CORE_METRICS = setOf("source.video_count", "source.image_count", "decoder.hw_count", "decoder.sw_count")

    /**
     * native 上报回调：把扁平数组还原为 [Report]，经 [TelemetryDispatcher] 异步投递给当前 [listener]。
     */
    private val nativeSink = object : YXEngineMetricsListener {
        // Each key array is walked by index. Missing values fall back to "", 0L or 0.0, and values
        // beyond the key count are ignored. For example, two tag keys with one value give the
        // second tag an empty value.
        override fun onReport(
            phase: String,
            sessionId: String,
            scene: String,
            startEpochMs: Long,
            costMs: Long,
            status: String,
            errorCode: Int,
            tagKeys: Array<String>,
            tagValues: Array<String>,
            metricLongKeys: Array<String>,
            metricLongValues: LongArray,
            metricDoubleKeys: Array<String>,
            metricDoubleValues: DoubleArray,
            metricStringKeys: Array<String>,
            metricStringValues: Array<String>
        ) {
            // 并行的键/值数组还原为 map，值缺失时取默认值
            val tags = LinkedHashMap<String, String>(tagKeys.size).apply {
                for (i in tagKeys.indices) put(
                    tagKeys[i],
                    if (i in tagValues.indices) tagValues[i] else ""
                )
            }
            val metrics = LinkedHashMap<String, Any>(
                metricLongKeys.size + metricDoubleKeys.size + metricStringKeys.size
            ).apply {
                // Long, double and string metrics fill one map in that order, so a repeated key
                // keeps the last value written: a string metric replaces a long metric with the
                // same key.
                for (i in metricLongKeys.indices) put(
                    metricLongKeys[i],
                    if (i in metricLongValues.indices) metricLongValues[i] else 0L
                )
                for (i in metricDoubleKeys.indices) put(
                    metricDoubleKeys[i],
                    if (i in metricDoubleValues.indices) metricDoubleValues[i] else 0.0
                )
                for (i in metricStringKeys.indices) put(
                    metricStringKeys[i],
                    if (i in metricStringValues.indices) metricStringValues[i] else ""
                )
            }
            val report = Report(
                phase, sessionId, scene, startEpochMs, costMs,
                status, errorCode, tags, metrics,
            )
            // The listener is read when the posted task runs, not at post time. A report queued
            // before setListener(null) is dropped if clearing happens first, and it goes to the
            // new listener if one was swapped in.
            TelemetryDispatcher.post("report:$scene:$phase") { listener?.onReport(report) }
        }
    }

}
