/*
 * Immutable stroke outline for a Border; by default it is zero-width, white, square-cornered and
 * drawn inside.
 */
package com.fx.yxvideoslidesdk.model

data class StrokeBorder @JvmOverloads constructor(
    @JvmField val widthRatio: Float = 0f,              // 线宽(相对宽度比例)
    @JvmField val cornerRadiusRatio: Float = 0f,       // 圆角半径(相对宽度比例)
    @JvmField val placement: Border.Placement = Border.Placement.INSIDE,
    @JvmField val color: ColorF = ColorF.WHITE
) : Border
