package com.fx.yxvideoslidesdk.media

import com.fx.yxvideoslidesdk.model.CodecBackend

/**
 * Video encoding specification.
 * The builder rounds width and height down to even values.
 *
 * @property width Output width (pixels)
 * @property height Output height (pixels)
 * @property frameRate Video frame rate
 * @property bitrate Target bitrate
 * @property codec Video encoding codec (default AUTO)
 * @property profile H.264 profile (affects compatibility & compression efficiency)
 * @property keyFrameIntervalMs Key frame interval (milliseconds)
 * @property encoderBackend Internal codec backend (default MediaCodec)
 */
data class VideoSpec(
    val width: Int,
    val height: Int,
    val frameRate: Int = 30,
    val bitrate: Int = DEFAULT_BITRATE,
    val codec: Codec = Codec.AUTO,
    val profile: Profile = Profile.HIGH,
    val keyFrameIntervalMs: Int = 2000,
    val encoderBackend: CodecBackend = CodecBackend.MEDIACODEC
) {
    /** H.264 profile (affects compatibility and compression efficiency) */
    enum class Profile { BASELINE, MAIN, HIGH }

    /** Video encoding codec (AUTO = platform default, typically H.264) */
    enum class Codec { AUTO, H264, HEVC }

    companion object {
        /**
         * Equals 4 × 1024 × 1024 bits per second.
         */
        const val DEFAULT_BITRATE = 4_194_304

        @JvmStatic
        fun builder() = Builder()
    }

    /**
     * VideoSpec Builder (Java-friendly)
     *
     * Usage (Java):
     * ```java
     * VideoSpec spec = VideoSpec.builder().size(1920, 1080).frameRate(30).bitrate(8_000_000).build();
     * ```
     */
    class Builder {
        /**
         * Zero width and height make build() throw until size() is called with values of at least
         * 2.
         */
        private var width = 0
        private var height = 0
        /**
         * These defaults match the constructor defaults, so a builder without setters yields the
         * same spec as the constructor.
         */
        private var frameRate = 30
        private var bitrate = DEFAULT_BITRATE
        private var codec = Codec.AUTO
        private var profile = Profile.HIGH
        private var keyFrameIntervalMs = 2000
        private var encoderBackend = CodecBackend.MEDIACODEC

        fun size(w: Int, h: Int): Builder = apply {
            // Subtracting the remainder rounds toward zero to an even value: 1081 becomes 1080, 1
            // becomes 0 and fails the size check in build(). A negative odd input such as -5
            // becomes -4.
            width = (w - w % 2)
            height = (h - h % 2)
        }

        fun frameRate(fr: Int): Builder = apply { frameRate = fr }
        fun bitrate(br: Int): Builder = apply { bitrate = br }
        fun codec(c: Codec): Builder = apply { codec = c }
        fun encoderBackend(backend: CodecBackend): Builder =
            apply { encoderBackend = backend }
        fun profile(p: Profile): Builder = apply { profile = p }
        fun keyFrameIntervalMs(ms: Int): Builder = apply { keyFrameIntervalMs = ms }

        fun build(): VideoSpec {
            // Only the builder enforces these ranges; calling the VideoSpec constructor directly
            // skips every check here.
            if (width <= 0 || height <= 0) throw IllegalArgumentException("VideoSpec size must be positive")
            // Frame rate must lie between 1 and 240 inclusive; 0 or 241 throws.
            if (frameRate !in 1..240) throw IllegalArgumentException("VideoSpec frameRate out of range: $frameRate")
            // Key frame interval is passed through without any range check, so zero or negative
            // values reach the spec unchanged.
            if (bitrate <= 0) throw IllegalArgumentException("VideoSpec bitrate must be positive")
            return VideoSpec(width, height, frameRate, bitrate, codec, profile, keyFrameIntervalMs, encoderBackend)
        }
    }
}
