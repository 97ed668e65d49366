package com.fx.yxvideoslidesdk.util

/**
 * [Telemetry.install] 的配置：事件过滤、聚合报告策略与投递方式。全部参数都有默认值。
 */
data class TelemetryConfig(
    /** 事件最低严重度，交给引擎过滤。Default: 5. */
    val minSeverity: Int = 5,
    /** 要订阅的事件 ID 集合；为空时不订阅事件。Default: [EngineEventId.ALL]. */
    val events: Set<EngineEventId> = EngineEventId.ALL,
    /** 聚合报告策略。Default: [ReportPolicy.FAILURE_ONLY]. */
    val reportPolicy: ReportPolicy = ReportPolicy.FAILURE_ONLY,
    /** 成功报告的采样参数，与 [reportPolicy] 一并交给引擎。Default: 0. */
    val successSampleRate: Int = 0,
    /** 会话内事件的投递方式。Default: [EventDelivery.AGGREGATED]. */
    val eventDelivery: EventDelivery = EventDelivery.AGGREGATED,
    /** session_id 为空的事件的处理策略。Default: [AmbientEventPolicy.DROP]. */
    val ambientEvents: AmbientEventPolicy = AmbientEventPolicy.DROP,
    /** 引擎日志总开关，install 时推给引擎。Default: true. */
    val engineLogEnabled: Boolean = true,
)
