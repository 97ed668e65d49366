/*
 * Lists the native engine event ids, each tagged with a category, and maps raw native values back
 * to entries. ALL gives the whole set, and of() does a linear lookup that returns null for values
 * it does not know.
 */
package com.fx.yxvideoslidesdk.util

/**
 * Engine event ids shared with native code. [nativeId] is the bit used in the subscription mask
 * (see [toSubscriptionMask]), so it stays within 0..63.
 */
enum class EngineEventId(val nativeId: Int, val category: EngineEventCategory) {
    CODEC_CREATE_FAILED(0, EngineEventCategory.CODEC),
    CODEC_CONFIGURE_FAILED(1, EngineEventCategory.CODEC),
    CODEC_START_FAILED(2, EngineEventCategory.CODEC),
    CODEC_ERROR(3, EngineEventCategory.CODEC),
    CODEC_SW_OPEN_FAILED(4, EngineEventCategory.CODEC),
    ENCODER_CREATE_FAILED(5, EngineEventCategory.CODEC),
    ENCODER_CONFIGURE_FAILED(6, EngineEventCategory.CODEC),
    ENCODER_START_FAILED(7, EngineEventCategory.CODEC),
    ENCODER_ERROR(8, EngineEventCategory.CODEC),
    ENCODER_SW_OPEN_FAILED(9, EngineEventCategory.CODEC),
    DECODER_FALLBACK_SOFTWARE(10, EngineEventCategory.DECODER_POLICY),
    DECODER_HANDOFF(11, EngineEventCategory.DECODER_POLICY),
    DEMUXER_OPEN_FAILED(12, EngineEventCategory.CONTAINER),
    /**
     * Ids run from 0 to 13 with no gaps, so each keeps a distinct mask bit; a new entry needs a
     * value that no other entry uses.
     */
    SOURCE_TRACK_MISSING(13, EngineEventCategory.CONTAINER);

    /**
     * of() scans entries in declaration order; because no two entries share a nativeId, the first
     * match is the only one.
     */
    companion object {
        /** Every id; the default subscription. */
        @JvmField
        val ALL: Set<EngineEventId> = entries.toSet()

        /** The id with this native value, or null for a value this SDK does not know. */
        @JvmStatic
        fun of(nativeId: Int): EngineEventId? = entries.firstOrNull { it.nativeId == nativeId }
    }
}
