/*
 * Wraps either a single engine event or a session metrics report in one sealed type, and each case
 * supplies a name through getName.
 */
package com.fx.yxvideoslidesdk.util

/**
 * 引擎遥测记录：单条引擎事件，或一次会话的指标快照。
 */
sealed interface TelemetryRecord {
    /** 单条引擎事件。 */
    data class Event(val event: EngineEvents.Event) : TelemetryRecord {
        override fun getName(): String = event.id.name
    }

    /** 会话指标快照，附带期间的事件与丢弃的事件数。 */
    data class Report(
        val report: EngineMetrics.Report,
        val events: List<EngineEvents.Event> = emptyList(),
        val eventsDropped: Int = 0,
    ) : TelemetryRecord {
        /**
         * Joins the scene and phase with a dot, so scene "a" and phase "b" give "a.b".
         */
        override fun getName(): String = "${report.scene}.${report.phase}"
    }

    fun getName(): String
}
