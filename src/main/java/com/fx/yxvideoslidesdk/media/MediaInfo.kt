package com.fx.yxvideoslidesdk.media

import com.fx.yxvideoslidesdk.jni.NativeMediaInfo

/** Snapshot of a media file's tracks and format. Display dimensions account for rotation. */
data class MediaInfo(
    val durationMs: Long,
    val width: Int,
    val height: Int,
    val rotation: Int,
    val frameRate: Int,
    val hasAudio: Boolean,
    val hasVideo: Boolean,
    val bitrateBps: Long,
    val sampleRate: Int,
    val channels: Int,
    val videoCodec: CodecFormat?,
    val audioCodec: CodecFormat?
) {
    /** Upright display width (accounts for rotation). */
    val displayWidth: Int get() = if (rotation == 90 || rotation == 270) height else width
    /** Upright display height (accounts for rotation). */
    val displayHeight: Int get() = if (rotation == 90 || rotation == 270) width else height

    /**
     * Factories for reading the native probe; displayWidth and displayHeight swap only for exactly
     * 90 or 270, so other rotation values keep the stored orientation.
     */
    companion object {
        /** Read the media info of [path]. Returns null if the native probe returns nothing. */
        @JvmStatic
        fun of(path: String): MediaInfo? {
            // A null array from the native probe means nothing could be read, so no snapshot is
            // built.
            val packed = NativeMediaInfo.getMediaInfo(path)
            return if (packed == null) null else fromPacked(packed)
        }

        /**
         * Build a snapshot from the packed array emitted by the native `getMediaInfo`.
         * Returns null if [packed] is too short. Index: 0 duration, 1 width, 2 height,
         * 3 rotation, 4 fps, 5 hasAudio, 6 hasVideo, 7 bitrate, 8 sampleRate, 9 channels,
         * 10 vCodec, 11 aCodec.
         */
        internal fun fromPacked(packed: LongArray): MediaInfo? {
            // Indices 0 to 9 are required; codec slots 10 and 11 are optional, so a 10-element
            // array yields null codecs rather than a rejection.
            if (packed.size < 10) return null
            // Int fields are narrowed with toInt, which keeps only the low 32 bits of each packed
            // Long; flags treat any nonzero value as true.
            return MediaInfo(
                durationMs = packed[0],
                width = packed[1].toInt(),
                height = packed[2].toInt(),
                rotation = packed[3].toInt(),
                frameRate = packed[4].toInt(),
                hasAudio = packed[5] != 0L,
                hasVideo = packed[6] != 0L,
                bitrateBps = packed[7],
                sampleRate = packed[8].toInt(),
                channels = packed[9].toInt(),
                videoCodec = if (packed.size > 10) CodecFormat.of(packed[10].toInt()) else null,
                audioCodec = if (packed.size > 11) CodecFormat.of(packed[11].toInt()) else null
            )
        }
    }
}
