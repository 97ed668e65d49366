/*
 * Models the three kinds of slot content as a closed set: image, video or solid color. Each
 * variant reports a fixed integer kind code, and Image checks its inputs when it is constructed.
 */
package com.fx.yxvideoslidesdk.model

import android.graphics.Bitmap

/**
 * 槽位内容来源抽象。
 */
sealed interface SlotSource {
    /**
     * 1 means video, 2 image and 3 color, from the companion constants.
     */
    val kind: Int

    /** 静态图片:解码后的 [bitmap] 或 [path],至少提供其一 */
    data class Image @JvmOverloads constructor(@JvmField val bitmap: Bitmap? = null, @JvmField val path: String? = null) : SlotSource {
        init {
            // Image() and Image(path = "") both throw IllegalArgumentException, while Image(bitmap
            // = b) is accepted.
            require(bitmap != null || !path.isNullOrEmpty()) {
                "SlotSource.Image requires either bitmap or path"
            }
        }
        override val kind: Int get() = KIND_IMAGE
    }

    /** 视频源;[mute] 静音,[volume] 音量 */
    data class Video @JvmOverloads constructor(
        @JvmField val clip: VideoClip,
        @JvmField val mute: Boolean = false,
        @JvmField val volume: Float = 1f
    ) : SlotSource {
        override val kind: Int get() = KIND_VIDEO
    }

    data class Solid(@JvmField val color: ColorF = ColorF.WHITE) : SlotSource {
        override val kind: Int get() = KIND_COLOR
    }

    companion object {
        const val KIND_VIDEO = 1
        const val KIND_IMAGE = 2
        const val KIND_COLOR = 3
    }
}
