package com.fx.yxvideoslidesdk.media

/**
 * 源的裁切范围,单位毫秒,[startMs, endMs)。[of] 要求 startMs ≥ 0 且 endMs > startMs,
 * 否则抛出 IllegalArgumentException。
 */
data class TimeRange(@JvmField val startMs: Long, @JvmField val endMs: Long) {

    /**
     * Clamped so a directly constructed inverted range reports 0 instead of a negative duration.
     */
    val durationMs: Long get() = (endMs - startMs).coerceAtLeast(0L)

    companion object {
        /** 无界范围:[0, Long.MAX_VALUE)。 */
        @JvmField val FULL = TimeRange(0, Long.MAX_VALUE)

        @JvmStatic fun of(startMs: Long, endMs: Long): TimeRange {
            // Only of validates, and the data class constructor accepts any values.
            require(startMs >= 0 && endMs > startMs) { "invalid TimeRange [$startMs, $endMs)" }
            return TimeRange(startMs, endMs)
        }
    }

    /** True when the range equals [FULL] (start=0, end=Long.MAX_VALUE). */
    fun isFull() = startMs == 0L && endMs == Long.MAX_VALUE
}
