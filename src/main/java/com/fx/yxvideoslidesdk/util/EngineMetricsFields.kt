/*
 * Reads an EngineMetrics.Report into plain maps: base fields, metric subsets picked by key or by
 * group, and summaries of the decoder-reason, decoder-downgrade and dropped-event counters.
 * toTrackerFields builds one flat map from these readers. It copies the base fields and tags,
 * merges has_video/has_audio into tracks, skips the three counter families and adds each back as
 * one summary field. It then caps the string values with capValues. None of these functions
 * changes the report.
 */
package com.fx.yxvideoslidesdk.util

//==== Report 读取聚合 ====

/** Report 的基础字段：session_id / scene / status / err_code / cost_ms。 */
@InternalApi
fun EngineMetrics.Report.baseFields(): Map<String, Any?> = mapOf(
    "session_id" to sessionId,
    "scene" to scene,
    "status" to status,
    "err_code" to errorCode,
    "cost_ms" to costMs,
)

/** 按一组 key 挑出指标的副本。 */
@InternalApi
fun EngineMetrics.Report.metricsOf(vararg metricKeys: String): Map<String, Any> =
    metricsOf(metricKeys.toHashSet())

/** 按一组 key 挑出指标的副本（Set 重载）。 */
@InternalApi
fun EngineMetrics.Report.metricsOf(metricKeys: Set<String>): Map<String, Any> =
    metrics.filterKeys { it in metricKeys }

/** 按分组名（[EngineMetrics.groupOf]）挑出指标的副本。 */
@InternalApi
fun EngineMetrics.Report.metricsInGroups(vararg groups: String): Map<String, Any> {
    // The group names go into a hash set once, so each metric key costs one groupOf call and one
    // set lookup.
    val names = groups.toHashSet()
    return metrics.filterKeys { EngineMetrics.groupOf(it) in names }
}

/** decoder 原因分布（`decoder.reason.` 之后的 key -> 计数），按 key 排序。 */
@InternalApi
fun EngineMetrics.Report.decoderReasons(): Map<String, Long> =
    metrics.entries
        .filter { it.key.startsWith("decoder.reason.") }
        .associateTo(sortedMapOf()) {
            // The suffix after the prefix becomes the key in a sorted map, so {decoder.reason.b=1,
            // decoder.reason.a=2} yields {a=2, b=1}; a value that is not a Long counts as 0.
            val reasonKey = it.key.removePrefix("decoder.reason.")
            reasonKey to ((it.value as? Long) ?: 0L)
        }

/** decoder 降级分布（`decoder.downgrade.` 之后的 key -> 计数），按 key 排序。 */
@InternalApi
fun EngineMetrics.Report.decoderDowngrades(): Map<String, Long> =
    metrics.entries
        .filter { it.key.startsWith("decoder.downgrade.") }
        .associateTo(sortedMapOf()) {
            // This folds the downgrade prefix the same way; non-Long values become 0.
            val reasonKey = it.key.removePrefix("decoder.downgrade.")
            reasonKey to ((it.value as? Long) ?: 0L)
        }

/** 被丢弃的事件总数：所有 `event.dropped.*` 计数之和。 */
@InternalApi
fun EngineMetrics.Report.droppedEventTotal(): Long =
    metrics.entries
        .filter { it.key.startsWith("event.dropped.") }
        .sumOf { (it.value as? Long) ?: 0L }

/**
 * Replaces dots with underscores, so decoder.reason.x would become decoder_reason_x.
 */
private fun flattenMetricKey(k: String): String = k.replace('.', '_')

/** 截超长字符串（末尾补 `…`）；按 UTF-16 码元切：切点前若是高代理项则多退一个码元，避免留下孤立的 high surrogate。 */
private fun truncateForTracker(s: String, max: Int): String {
    // The ellipsis takes one slot, so max - 1 code units are kept: with max = 5, "abcdefg" becomes
    // "abcd…", length 5.
    val i = max - 1
    // If the unit just before the cut is a high surrogate, it is dropped too so the pair stays
    // whole, and the result is then one shorter than max; with max = 1, i is 0 and only the
    // ellipsis remains.
    val end = if (i > 0 && s[i - 1].isHighSurrogate()) max - 2 else i
    return s.substring(0, end) + '…'
}

/** 把超长 [String] 截断到 [max] 长（末尾补 `…`，[max] 至少按 1 计）；非 String 值透传。 */
@InternalApi
fun Map<String, Any>.capValues(max: Int): Map<String, Any> {
    // A limit below 1 is raised to 1, so any string longer than one unit becomes just "…".
    val limit = max.coerceAtLeast(1)
    return mapValues { (_, v) -> if (v is String && v.length > limit) truncateForTracker(v, limit) else v }
}

private fun tracksOf(tags: Map<String, String>): String {
    // Only the exact string "true" counts; both flags give "VA", and neither gives an empty string
    // that the caller skips.
    val hasV = tags["has_video"] == "true"
    val hasA = tags["has_audio"] == "true"
    return buildString {
        if (hasV) append('V')
        if (hasA) append('A')
    }
}

/**
 * 转平台 fields：
 *  1. 基础字段 session_id / scene / status / cost_ms，err_code 非 0 时附带
 *  2. tag 与 metric key 的 `.` → `_`；移除原始 has_video/has_audio（合并成 tracks）
 *  3. `decoder.reason.*` / `decoder.downgrade.*` 各折叠为一个 `k:v,...` 字段，`event.dropped.*` 求和为 events_dropped
 *  4. String 值超过 [maxLen] 时截断（末尾 `…`）
 */
@InternalApi
@JvmOverloads
fun EngineMetrics.Report.toTrackerFields(maxLen: Int = 100): Map<String, Any> {
    val out = mutableMapOf<String, Any>()
    out["session_id"] = sessionId
    out["scene"] = scene
    out["status"] = status
    out["cost_ms"] = costMs
    // Unlike baseFields, which always includes err_code, this map omits it when it is 0.
    if (errorCode != 0) out["err_code"] = errorCode
    for ((k, v) in tags) {
        if (k == "has_video" || k == "has_audio") continue
        out[flattenMetricKey(k)] = v
    }
    // tracks is added only when at least one flag is "true".
    tracksOf(tags).takeIf { it.isNotEmpty() }?.let { out["tracks"] = it }
    // The three prefixed counter families are skipped here and added back below as one field each.
    for ((k, v) in metrics) {
        if (k.startsWith("decoder.reason.")) continue
        if (k.startsWith("decoder.downgrade.")) continue
        if (k.startsWith("event.dropped.")) continue
        out[flattenMetricKey(k)] = v
    }
    // Entries are joined in sorted-key order, e.g. {a=2, b=1} becomes "a:2,b:1", and capValues may
    // cut this string later.
    decoderReasons()
        .takeIf { it.isNotEmpty() }
        ?.let { out["decoder_reasons"] = it.entries.joinToString(",") { e -> "${e.key}:${e.value}" } }
    decoderDowngrades()
        .takeIf { it.isNotEmpty() }
        ?.let { out["decoder_downgrades"] = it.entries.joinToString(",") { e -> "${e.key}:${e.value}" } }
    // events_dropped appears only when the sum is positive.
    droppedEventTotal().takeIf { it > 0 }?.let { out["events_dropped"] = it }
    // Truncation runs last, so flattened tags and folded strings are capped too; non-String values
    // such as cost_ms pass through unchanged.
    return out.capValues(maxLen)
}
