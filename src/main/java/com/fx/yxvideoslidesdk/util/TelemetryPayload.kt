/*
 * Turns telemetry records into flat tracker payloads and event names. toTrackerPayload dispatches
 * on the kind of record. Reports go through reportPayload, which keeps only the primary fields
 * from Report.toTrackerFields and adds a joined detail string on failure. Events go through
 * eventPayload, which copies known params under tracker field names. Each result is capped by
 * capValues with the same softCap and then merged with the build identity fields, which are not
 * capped and win on a shared key because map plus takes the right-hand value.
 */
package com.fx.yxvideoslidesdk.util

import com.fx.yxvideoslidesdk.util.TelemetryRecord.Event
import com.fx.yxvideoslidesdk.util.TelemetryRecord.Report
import java.util.TreeMap

/** 把 record 转为埋点字段，值保证非 null。 */
@JvmOverloads
fun TelemetryRecord.toTrackerPayload(softCap: Int = 100): Map<String, Any> = when (this) {
    is Report -> reportPayload(this, softCap) + BuildIdentity.INSTANCE.fields
    is Event -> eventPayload(this, softCap) + BuildIdentity.INSTANCE.fields
}

/**
 * 埋点事件名（sdk_ 前缀）。
 * Report → sdk_<scene>_start / sdk_<scene>_finish。
 * Event → 按事件类别与 id 映射到 sdk_* 名字。
 */
fun TelemetryRecord.getTrackerEventName(): String = when (this) {
    is Report ->
        "sdk_" + report.scene + "_" + (if (report.isStart) "start" else "finish")
    is Event -> when (event.id.category) {
        // Any codec id not listed here maps to the hardware decode failure name.
        EngineEventCategory.CODEC -> when (event.id) {
            EngineEventId.CODEC_SW_OPEN_FAILED, EngineEventId.ENCODER_SW_OPEN_FAILED -> "sdk_sw_codec_fail"
            EngineEventId.ENCODER_CREATE_FAILED, EngineEventId.ENCODER_CONFIGURE_FAILED,
            EngineEventId.ENCODER_START_FAILED, EngineEventId.ENCODER_ERROR -> "sdk_hw_encode_fail"
            else -> "sdk_hw_decode_fail"
        }
        // Unlisted decoder policy ids count as a decoder selection.
        EngineEventCategory.DECODER_POLICY -> when (event.id) {
            EngineEventId.DECODER_FALLBACK_SOFTWARE -> "sdk_decode_downgrade"
            EngineEventId.DECODER_HANDOFF -> "sdk_decoder_handoff"
            else -> "sdk_decoder_selected"
        }
        // Unlisted container ids map to the mux failure name.
        EngineEventCategory.CONTAINER -> when (event.id) {
            EngineEventId.DEMUXER_OPEN_FAILED -> "sdk_source_unreadable"
            EngineEventId.SOURCE_TRACK_MISSING -> "sdk_source_track_missing"
            else -> "sdk_mux_fail"
        }
        // DIAGNOSTIC gives one name for all its ids. The when over category has no else branch, so
        // each category needs its own branch here.
        EngineEventCategory.DIAGNOSTIC -> "sdk_selftest_event"
    }
}

/** 只保留主字段；非 SUCCESS 的结束报告另附 detail（key=value;…）。 */
private fun reportPayload(record: Report, softCap: Int): Map<String, Any> = buildMap<String, Any> {
    // This calls the Report.toTrackerFields defined below, so the events counts and events_dropped
    // are in take and survive only if EngineMetrics lists them as primary or detail fields.
    val take = record.toTrackerFields(softCap)
    // Only primary fields go in as top-level keys; detail fields reach the payload only through
    // the joined detail string.
    putAll(take.filterKeys { it in EngineMetrics.PRIMARY_FIELDS })
    // Only finish reports whose status is not exactly "SUCCESS" get a detail field; start reports
    // never do.
    val isFail = !record.report.isStart && record.report.status != "SUCCESS"
    if (isFail) {
        // Example: detail fields a=1 and b=x join in take's iteration order to "a=1;b=x".
        val detail = take.entries.filter { it.key in EngineMetrics.DETAIL_FIELDS }
            .joinToString(";") { "${it.key}=${it.value}" }
        // An empty join means no detail fields were present, so the detail key is omitted.
        detail.takeIf { it.isNotEmpty() }?.let { put("detail", it) }
    }
}.capValues(softCap)

/**
 * 在引擎指标字段上追加 events（E1:n,E2:m），并把 eventsDropped 累加进 events_dropped；
 * 结果经 capValues 按 softCap 限制。
 */
@JvmOverloads
fun Report.toTrackerFields(softCap: Int = 100): Map<String, Any> {
    // The inner report's fields form the base; events and events_dropped put after it replace any
    // base keys with the same names.
    val base = report.toTrackerFields(softCap)
    val counts = eventCounts()
    return buildMap<String, Any> {
        putAll(base)
        if (counts.isNotEmpty()) {
            // Counts are sorted by event name through TreeMap, so the string is stable, e.g.
            // "A:2,B:1".
            put("events", counts.entries.joinToString(",") { "${it.key}:${it.value}" })
        }
        // The base map may already hold events_dropped as a Long; any other type counts as 0.
        // Example: base 3L plus eventsDropped 2 gives 5.
        val dropped = ((base["events_dropped"] as? Long) ?: 0L) + eventsDropped
        // A zero total is left out of the map rather than written as 0.
        if (dropped > 0L) put("events_dropped", dropped)
    }.capValues(softCap)
}

/** 事件名→计数（按事件名升序）。 */
fun Report.eventCounts(): Map<String, Int> =
    TreeMap(events.groupingBy { it.id.name }.eachCount())

/**
 * Builds the event fields in a fixed order: session id, then err_code (always present), then the
 * mapped params, then src_resolution.
 */
private fun eventPayload(record: Event, softCap: Int): Map<String, Any> = buildMap<String, Any> {
    // An empty session id is left out.
    record.event.sessionId.takeIf { it.isNotEmpty() }?.let { put("session_id", it) }
    put("err_code", record.event.code)
    // List order sets insertion order, and empty values are skipped.
    for ((param, field) in EVENT_PARAM_FIELDS) {
        record.event.params[param]?.takeIf { it.isNotEmpty() }?.let { put(field, it) }
    }
    // Example: width "1280" and height "720" give src_resolution "1280x720". These two params are
    // read directly and do not pass through the empty-value filter above.
    val w = record.event.params["width"]
    val h = record.event.params["height"]
    // Both width and height must be present; either one alone adds no resolution field.
    if (w != null && h != null) put("src_resolution", "${w}x$h")
}.capValues(softCap)

/** 事件参数名 → 埋点字段名，非空值原样透出。 */
private val EVENT_PARAM_FIELDS: List<Pair<String, String>> = listOf(
    "reason" to "reason",
    "backend" to "backend",
    "stage" to "stage",
    "result" to "result",
    "codecName" to "codec_name",
    "vendorCode" to "vendor_code",
    "ffmpegError" to "ffmpeg_error",
    "waitMs" to "wait_ms",
    "sourceExt" to "source_ext",
)
