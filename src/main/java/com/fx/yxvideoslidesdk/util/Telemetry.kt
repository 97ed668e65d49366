/*
 * Connects two engine feeds, single events and aggregated session reports, to one installed
 * TelemetrySink kept in process-wide state. install clears any earlier setup under installLock,
 * then starts both subscriptions. onEvent and onReport share the pending buffer under lock. In
 * buffered delivery, session events collect up to 64 per session. They are handed over with the
 * next non-start report whose session matches, and a change of session discards the older buffer.
 * uninstall stops both feeds and clears the buffer.
 */
package com.fx.yxvideoslidesdk.util

import com.fx.yxvideoslidesdk.jni.NativeEngineMetrics

/**
 * 进程级遥测编排：把引擎事件与聚合报告两路接到同一个 [TelemetrySink]。
 *
 * 事件投递随 [EventDelivery]：
 *  - IMMEDIATE：[onEvent] 立即投递，[onReport] 也立即投递。
 *  - 其余：会话内事件先缓冲（超出上限只计数），终点报告附带同会话事件一起投递；起点报告立即投递。
 * session_id 为空的事件按 [AmbientEventPolicy] 处理：IMMEDIATE 立即投递，其余丢弃。
 */
@InternalApi
object Telemetry {
    /**
     * 主动触发一条引擎自测事件，验证 native → JNI → sink 通路。
     *
     * 未 [install] 时返回 `false`；否则返回原生调用的结果。
     */
    @InternalApi
    @JvmStatic
    fun emitSelfTest(): Boolean {
        if (installed == null) return false
        return NativeEngineMetrics.nEmitSelfTest()
    }

    /**
     * 一次性装配 sink、投递策略与两路订阅。再次 [install] = 替换（先卸载旧的）。
     */
    @JvmStatic
    @JvmOverloads
    fun install(sink: TelemetrySink, config: TelemetryConfig = TelemetryConfig()) {
        synchronized(installLock) {
            // Old subscriptions and buffered events are torn down before the new fields are set,
            // so events buffered for the old sink are discarded rather than handed to the new one.
            uninstallLocked()
            // The sink is set before the subscriptions start, so callbacks that arrive at once
            // find it.
            installed = sink
            delivery = config.eventDelivery
            ambient = config.ambientEvents
            // 先把日志总开关推给引擎，再接事件与聚合。
            EngineEvents.setLogEnabled(config.engineLogEnabled)
            // 先接事件、后接聚合；事件集合为空时不启动事件订阅。
            if (config.events.isNotEmpty()) {
                EngineEvents.start({ onEvent(it) }, config.minSeverity, config.events)
            }
            // The report listener is registered even when the event set is empty, so reports still
            // flow with no buffered events.
            EngineMetrics.setListener({ onReport(it) }, config.reportPolicy, config.successSampleRate)
        }
    }

    /** 当前缓冲事件所属的会话；受 [lock] 保护。 */
    private var pendingSession: String? = null

    /** session_id 为空的事件按 [ambient] 处理；会话内事件按 [delivery] 立即投递或缓冲。 */
    private fun onEvent(event: EngineEvents.Event) {
        val sid = event.sessionId
        // An empty session_id marks an ambient event, which never touches the buffer in any
        // delivery mode.
        if (sid.isEmpty()) {
            if (ambient == AmbientEventPolicy.IMMEDIATE) installed?.onRecord(TelemetryRecord.Event(event))
            // 其余策略当前都直接丢弃。
            return
        }
        if (delivery == EventDelivery.IMMEDIATE) {
            installed?.onRecord(TelemetryRecord.Event(event))
            return
        }
        synchronized(lock) {
            // 换会话时丢掉旧会话的缓冲。
            if (sid != pendingSession) {
                pending.clear()
                pendingDropped = 0
                pendingSession = sid
            }
            // Once 64 events are held, later events in the same session are only counted, and that
            // count goes out with the report as dropped.
            if (pending.size >= MAX_PENDING_EVENTS) pendingDropped++ else pending.add(event)
        }
    }

    /**
     * 起点报告或 IMMEDIATE 模式直接投递；否则取走同会话缓冲的事件随报告一起投递。
     * 投递前再确认 [installed] 未被替换或卸载。
     */
    private fun onReport(report: EngineMetrics.Report) {
        // The sink is read once so that the identity check below can detect an install or
        // uninstall made while the buffer was drained.
        val sink = installed ?: return
        if (delivery == EventDelivery.IMMEDIATE || report.isStart) {
            sink.onRecord(TelemetryRecord.Report(report))
            return
        }
        val events: List<EngineEvents.Event>
        val dropped: Int
        synchronized(lock) {
            // A report for a different session gets no events, but the buffer is reset in both
            // cases, so the next event starts a fresh session.
            if (pendingSession == report.sessionId) {
                // The copy is taken under the lock, so the clear() below does not empty the list
                // handed to the sink.
                events = ArrayList(pending)
                dropped = pendingDropped
            } else {
                events = emptyList() // 缓冲不属于本会话——只投聚合
                dropped = 0
            }
            pending.clear()
            pendingDropped = 0
            pendingSession = null
        }
        // 若期间被卸载或替换，不投此条。
        if (installed === sink) sink.onRecord(TelemetryRecord.Report(report, events, dropped))
    }

    // ---- 编排状态 ----
    private const val MAX_PENDING_EVENTS = 64
    private val lock = Any()
    private val installLock = Any()
    /**
     * These fields are volatile because the callbacks read them without taking installLock.
     */
    @Volatile private var installed: TelemetrySink? = null
    @Volatile private var delivery: EventDelivery = EventDelivery.AGGREGATED
    @Volatile private var ambient: AmbientEventPolicy = AmbientEventPolicy.DROP
    /**
     * pending, pendingDropped and pendingSession are only read or written inside
     * synchronized(lock).
     */
    private val pending = ArrayList<EngineEvents.Event>()
    private var pendingDropped = 0
    private fun clearPending() {
        synchronized(lock) {
            pending.clear()
            pendingDropped = 0
            pendingSession = null
        }
    }
    private fun uninstallLocked() {
        // The early return means an uninstall with nothing installed stops neither engine feed.
        if (installed == null) return
        EngineEvents.stop()
        EngineMetrics.setListener(null)
        installed = null
        clearPending()
    }

    /** 卸载当前 sink 并停止两路订阅；未装配时无操作。 */
    @InternalApi
    @JvmStatic
    fun uninstall() {
        synchronized(installLock) { uninstallLocked() }
    }
}
