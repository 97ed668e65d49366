/*
 * Moves engine events between Kotlin and native code in both directions. report flattens a
 * parameter map into parallel key and value arrays for native. The resident nativeSink receives
 * events back, rebuilds the map, and hands each Event to deliver, which filters it and posts it to
 * TelemetryDispatcher. start must run before any event reaches a caller, and stop undoes it; a
 * retain/release pair on the dispatcher is balanced by checking whether a listener was already
 * installed.
 */
package com.fx.yxvideoslidesdk.util

import com.fx.yxvideoslidesdk.jni.NativeEngineEvent
import com.fx.yxvideoslidesdk.jni.YXEngineEventListener

/**
 * 引擎事件的内部中枢 —— 经常驻 sink 接收 native 事件,还原参数后投递给调用方的 [EngineEventListener]。
 *
 * 上报统一走 native 的 [NativeEngineEvent.nPostEvent]。
 *
 * 默认订阅全部事件、最小 severity 取 WARN;调用方可在 [start] 时收敛范围。
 */
object EngineEvents {

    const val AMBIENT_OWNER = 0L

    const val CODE_OPEN_INPUT_FAILED = -100
    const val CODE_FIND_STREAM_INFO_FAILED = -101
    const val CODE_HAS_NO_TRACK = -102
    const val CODE_HAS_NO_VIDEO_TRACK = -103
    const val CODE_SOURCE_NOT_FOUND = -104
    const val CODE_SOURCE_PERMISSION_DENIED = -105
    const val CODE_SOURCE_PROTOCOL_UNSUPPORTED = -106
    const val CODE_SOURCE_FORMAT_UNSUPPORTED = -107
    const val CODE_SOURCE_IO_FAILED = -108
    const val CODE_DEMUXER_ACQUIRE_FAILED = -109
    const val CODE_MC_CREATE_FAILED = -200
    const val CODE_MC_CONFIG_FAILED = -201
    const val CODE_MC_START_FAILED = -202
    const val CODE_MC_DECODE_FAILED = -203
    const val CODE_MC_ENCODER_CONFIG_FAILED = -250
    const val CODE_MC_ENCODER_START_FAILED = -251
    const val CODE_MC_ENCODER_ENCODE_FAILED = -252
    const val CODE_MC_ENCODER_CREATE_FAILED = -253
    const val SEVERITY_ERROR = 6
    const val SEVERITY_WARN = 5
    const val SEVERITY_INFO = 4

    @Volatile
    private var listener: EngineEventListener? = null

    @Volatile
    private var subscription = 0L

    @Volatile
    private var minSeverity = SEVERITY_ERROR

    private val nativeSink = YXEngineEventListener { id, severity, code, message,
                                                     sessionId, scene, keys, values ->
        // 未识别的事件 id 直接丢弃
        val eventId = EngineEventId.of(id) ?: return@YXEngineEventListener
        // keys 与 values 按下标配对,缺失的 value 记为空串
        val params = LinkedHashMap<String, String>(keys.size)
        // Keys ["a","b"] with values ["1"] give {a=1, b=""}, and values past keys.size are
        // ignored. With a repeated key, its last value wins but it keeps its first position.
        for (i in keys.indices) params[keys[i]] = values.getOrElse(i) { "" }
        deliver(
            Event(
                timeMs = System.currentTimeMillis(),
                id = eventId,
                severity = severity,
                code = code,
                message = message,
                sessionId = sessionId,
                scene = scene,
                params = params,
            ),
        )
    }

    private fun deliver(event: Event) {
        // Higher numbers are more severe, so with a WARN (5) threshold an INFO (4) event is
        // dropped.
        if (event.severity < minSeverity) return
        // Each event id owns one bit of the mask, so nativeId 3 passes only if bit value 8 is set.
        if (subscription and (1L shl event.id.nativeId) == 0L) return
        if (listener == null) return
        // listener is read again inside the posted block because stop may clear it before the
        // block runs; the event is then silently dropped.
        TelemetryDispatcher.post(event.id.name) { listener?.onEngineEvent(event) }
    }

    /**
     * 上报事件,经 native 的 [NativeEngineEvent.nPostEvent] 投入事件流。
     *
     * [owner] 缺省为 [AMBIENT_OWNER]。
     */
    @JvmStatic
    @JvmOverloads
    internal fun report(
        id: EngineEventId,
        severity: Int,
        code: Int,
        message: String = "",
        params: Map<String, String> = emptyMap(),
        owner: Long = AMBIENT_OWNER,
    ) {
        // Both arrays come from the same map, so they share its iteration order and index i pairs
        // a key with its value, matching how nativeSink pairs them.
        NativeEngineEvent.nPostEvent(
            id.nativeId,
            severity,
            code,
            message,
            params.keys.toTypedArray(),
            params.values.toTypedArray(),
            owner,
        )
    }

    /**
     * 同步 native 的事件日志开关。
     */
    @JvmStatic
    internal fun setLogEnabled(enabled: Boolean) {
        NativeEngineEvent.nSetEventLogEnabled(enabled)
    }

    /**
     * 装 listener 并向 native 注册订阅。
     */
    @JvmStatic
    @JvmOverloads
    internal fun start(
        listener: EngineEventListener,
        minSeverity: Int = SEVERITY_WARN,
        set: Set<EngineEventId> = EngineEventId.ALL,
    ) {
        val mask = EngineEventIdKt.toSubscriptionMask(set)
        // retain 在本 setter 之前调
        val firstStart = this.listener == null
        // Retain happens only when going from no listener to a listener, so calling start again
        // just swaps listener, mask and threshold without retaining again.
        if (firstStart) TelemetryDispatcher.retain()
        this.listener = listener
        this.subscription = mask
        this.minSeverity = minSeverity
        // Native receives the same threshold and mask, so events are filtered before crossing into
        // Kotlin as well as in deliver.
        NativeEngineEvent.nSetEventListener(nativeSink, minSeverity, mask)
    }

    /**
     * 撤 listener。
     */
    @JvmStatic
    internal fun stop() {
        // Unregistering first stops new events from arriving while the fields below are being
        // cleared.
        NativeEngineEvent.nClearEventListener()
        // release 在侧表清空之后调
        val wasStarted = listener != null
        listener = null
        subscription = 0L
        // Release happens only when start had installed a listener, so calling stop twice, or
        // without a prior start, releases nothing.
        if (wasStarted) TelemetryDispatcher.release()
    }

    data class Event(
        val timeMs: Long,
        val id: EngineEventId,
        val severity: Int,
        val code: Int,
        val message: String,
        val sessionId: String,
        val scene: String,
        val params: Map<String, String>,
    ) {
        val severityName: String
            get() = when (severity) {
                SEVERITY_INFO -> "I"
                SEVERITY_WARN -> "W"
                SEVERITY_ERROR -> "E"
                else -> "?"
            }

        /** 一行人读摘要。 */
        fun format(): String = buildString {
            append(severityName)
            append(' ')
            append(id.name)
            append(" code=")
            append(code)
            if (sessionId.isNotEmpty()) {
                append(" session=")
                append(sessionId)
            }
            if (message.isNotEmpty()) {
                append(" msg=")
                append(message)
            }
            // Params follow message in map order, giving output such as "E X code=-203 session=s1
            // msg=oops k=v" for an id named X.
            params.forEach { (k, v) -> append(' ').append(k).append('=').append(v) }
        }
    }
}
