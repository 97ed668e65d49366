/*
 * Models a slide background as either a solid color or an image, each reporting an integer kind
 * code through the sealed interface. The companion factories wrap the two constructors for Java
 * callers, turning packed ARGB ints or float channels into a ColorF first. Image checks at
 * construction time that it has something to load.
 */
package com.fx.yxvideoslidesdk.model

import android.graphics.Bitmap

sealed interface BackgroundSource {
    /**
     * KIND_COLOR for Solid, KIND_IMAGE for Image.
     */
    val kind: Int

    class Solid(
        val color: ColorF = ColorF.WHITE,
    ) : BackgroundSource {
        override val kind: Int
            get() = KIND_COLOR
    }

    class Image @JvmOverloads constructor(
        val bitmap: Bitmap? = null,
        val path: String? = null,
    ) : BackgroundSource {
        init {
            // A null or empty path counts as absent, so a bitmap alone or a non-empty path alone
            // is enough.
            if (bitmap == null && (path == null || path.isEmpty())) {
                throw IllegalArgumentException("BackgroundSource.Image requires either bitmap or path")
            }
        }

        override val kind: Int
            get() = KIND_IMAGE
    }

    companion object {
        const val KIND_COLOR: Int = 1
        const val KIND_IMAGE: Int = 2

        @JvmStatic
        fun solid(color: ColorF): Solid {
            return Solid(color)
        }

        @JvmStatic
        fun solid(color: Int): Solid {
            // The int is split into 0..1 channels, e.g. 0xFF0000FF gives r=0, g=0, b=1, a=1.
            return Solid(ColorF.fromPackedArgb(color))
        }

        @JvmStatic
        fun solid(
            red: Float,
            green: Float,
            blue: Float,
            alpha: Float = 1f,
        ): Solid {
            return Solid(ColorF(red, green, blue, alpha))
        }

        @JvmStatic
        fun solid(): Solid {
            return Solid()
        }

        @JvmStatic
        fun image(bitmap: Bitmap): Image {
            return Image(bitmap = bitmap)
        }

        @JvmStatic
        fun image(path: String): Image {
            return Image(path = path)
        }
    }
}
