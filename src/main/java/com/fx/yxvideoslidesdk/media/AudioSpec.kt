/*
 * Holds audio encoding settings as an immutable value, created through defaulted constructor
 * parameters or through the mutable Builder, whose starting values match the constructor defaults.
 */
package com.fx.yxvideoslidesdk.media

data class AudioSpec(
    val sampleRate: Int = 0,
    val channels: Int = 0,
    val bitrate: Int = 128_000,
    val codec: Codec = Codec.AAC,
) {
    enum class Codec { AAC }

    class Builder {
        private var sampleRate: Int = 0
        private var channels: Int = 0
        private var bitrate: Int = 128_000
        private var codec: Codec = Codec.AAC
        fun sampleRate(v: Int) = apply { sampleRate = v }
        fun channels(v: Int) = apply { channels = v }
        fun bitrate(v: Int) = apply { bitrate = v }
        fun codec(v: Codec) = apply { codec = v }
        fun build(): AudioSpec = AudioSpec(sampleRate, channels, bitrate, codec)
    }

    companion object {
        @JvmField
        val DEFAULT = AudioSpec()

        @JvmStatic
        fun builder() = Builder()
    }
}
