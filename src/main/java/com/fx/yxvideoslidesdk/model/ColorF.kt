/*
 * Holds an RGBA color as float channels and converts it to and from a 32-bit packed ARGB int.
 * toPackedArgb rounds and clamps each channel into one byte, and fromPackedArgb reverses that
 * layout by dividing each byte by 255.
 */
package com.fx.yxvideoslidesdk.model

data class ColorF @JvmOverloads constructor(
    val r: Float = 1f,
    val g: Float = 1f,
    val b: Float = 1f,
    val a: Float = 1f,
) {
    fun toPackedArgb(): Int {
        // Adding 0.5 rounds to nearest, e.g. 0.5 gives 127.5 plus 0.5, which is 128. Out-of-range
        // input clamps, e.g. 1.2 gives 306, which becomes 255.
        val alpha = (a * 255f + 0.5f).toInt().coerceIn(0, 255)
        val red = (r * 255f + 0.5f).toInt().coerceIn(0, 255)
        val green = (g * 255f + 0.5f).toInt().coerceIn(0, 255)
        val blue = (b * 255f + 0.5f).toInt().coerceIn(0, 255)
        // With alpha at 128 or more the top bit is set and the Int is negative.
        return (alpha shl 24) or (red shl 16) or (green shl 8) or blue
    }

    companion object {
        @JvmField
        val WHITE: ColorF = ColorF(1f, 1f, 1f, 1f)

        @JvmField
        val BLACK: ColorF = ColorF(0f, 0f, 0f, 1f)

        @JvmField
        val TRANSPARENT: ColorF = ColorF(0f, 0f, 0f, 0f)

        @JvmStatic
        fun fromPackedArgb(color: Int): ColorF {
            // The 0xFF mask keeps only the wanted byte.
            val alpha = (color ushr 24) and 0xFF
            val red = (color ushr 16) and 0xFF
            val green = (color ushr 8) and 0xFF
            val blue = color and 0xFF
            return ColorF(
                r = red / 255f,
                g = green / 255f,
                b = blue / 255f,
                a = alpha / 255f,
            )
        }

        @JvmStatic
        fun white(): ColorF {
            // Returns the shared WHITE instance rather than a new object.
            return WHITE
        }
    }
}
