/*
 * Immutable offset, scale, rotation and mirror settings for an image; a default-constructed value
 * changes nothing: no offset, unit scale, no rotation, no flip.
 */
package com.fx.yxvideoslidesdk.model

data class Transform @JvmOverloads constructor(
    @JvmField val translationX: Float = 0f,  // 图片横向偏移量
    @JvmField val translationY: Float = 0f,  // 图片纵向偏移量

    @JvmField val scaleX: Float = 1.0f,      // ### 缩放比例，1.0 = 原尺寸，可支持小数 ###
    @JvmField val scaleY: Float = 1.0f,      // 图片纵向缩放比例

    @JvmField val rotation: Float = 0f,      // 图片顺时针旋转角度（单位：度）

    @JvmField val flipX: Boolean = false,    // 是否水平翻转（左右镜像）
    @JvmField val flipY: Boolean = false     // 是否垂直翻转（上下镜像）
) {

}
