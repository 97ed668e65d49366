/*
 * Border whose width and corner radius are ratios that default to zero, with a default color of
 * white.
 */
package com.fx.yxvideoslidesdk.model

data class MatteBorder @JvmOverloads constructor(
    @JvmField val widthRatio: Float = 0f,
    @JvmField val cornerRadiusRatio: Float = 0f,
    @JvmField val color: ColorF = ColorF.WHITE
) : Border
