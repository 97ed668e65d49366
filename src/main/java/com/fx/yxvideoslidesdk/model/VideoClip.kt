/*
 * Describes one video input as a media source, the time range to use and an optional preferred
 * codec. Instances come from the constructor, from the of() helpers for file paths, or from the
 * builder, whose build() checks that a source was set. The path, startMs and endMs fields are
 * worked out once, when the object is built, from source and range.
 */
package com.fx.yxvideoslidesdk.model

import com.fx.yxvideoslidesdk.media.MediaSource
import com.fx.yxvideoslidesdk.media.TimeRange

data class VideoClip(
    val source: MediaSource,
    val range: TimeRange = TimeRange.Companion.FULL,
    val preferredCodec: CodecBackend? = null
) {

    class Builder internal constructor() {
        private var source: MediaSource? = null
        private var range: TimeRange = TimeRange.Companion.FULL
        private var preferredCodec: CodecBackend? = null

        fun source(source: MediaSource): Builder {
            this.source = source
            return this
        }

        fun range(range: TimeRange): Builder {
            this.range = range
            return this
        }

        fun preferredCodec(preferredCodec: CodecBackend?): Builder {
            this.preferredCodec = preferredCodec
            return this
        }

        /**
         * Throws IllegalArgumentException when source() was never called; range defaults to FULL
         * and codec to null.
         */
        fun build(): VideoClip? {
            val source = requireNotNull(this.source) {
                "VideoClip requires source"
            }
            return VideoClip(source, range, preferredCodec)
        }
    }

    @JvmField
    val path: String = when (source) {
        is MediaSource.ContentUri -> source.uri.toString()
        is MediaSource.FilePath -> (source as MediaSource.FilePath).path
        is MediaSource.Fd -> "fd://" + source.fd
    }

    @JvmField
    val startMs: Long = range.startMs

    @JvmField
    val endMs: Long = range.endMs

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun of(path: String, range: TimeRange): VideoClip {
            return VideoClip(MediaSource.Companion.file(path), range)
        }

        @JvmStatic
        fun of(path: String): VideoClip {
            return VideoClip(MediaSource.Companion.file(path))
        }
    }
}
