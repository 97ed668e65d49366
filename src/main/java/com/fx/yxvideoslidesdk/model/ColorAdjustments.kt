/*
 * Bundles seventeen image adjustment values into one immutable data class, each with its own
 * default. A copy constructor and a static defaults() give Java callers a way to duplicate a set
 * or get the default one. The two tint colors are plain ints while every other value is a float.
 */
package com.fx.yxvideoslidesdk.model

data class ColorAdjustments(
    val shadows: Float = 1f,
    val highLights: Float = 1f,
    val exposure: Float = 0f,
    val contrast: Float = 1f,
    val saturation: Float = 1f,
    val warmth: Float = 0f,
    val green: Float = 1f,
    val vignette: Float = 0f,
    val grain: Float = 0f,
    val grainSize: Float = 2.3f,
    val fadeAmount: Float = 0f,
    val highlightsTintColor: Int = 0,
    val highlightsTintIntensity: Float = 0f,
    val shadowsTintColor: Int = 0,
    val shadowsTintIntensity: Float = 0f,
    val hue: Float = 0f,
    val sharpen: Float = 0.11f,
) {
    /**
     * Copies field by field, so a property added to the primary constructor must be added here
     * too, or copies will fall back to its default.
     */
    constructor(adjustments: ColorAdjustments) : this(
        shadows = adjustments.shadows,
        highLights = adjustments.highLights,
        exposure = adjustments.exposure,
        contrast = adjustments.contrast,
        saturation = adjustments.saturation,
        warmth = adjustments.warmth,
        green = adjustments.green,
        vignette = adjustments.vignette,
        grain = adjustments.grain,
        grainSize = adjustments.grainSize,
        fadeAmount = adjustments.fadeAmount,
        highlightsTintColor = adjustments.highlightsTintColor,
        highlightsTintIntensity = adjustments.highlightsTintIntensity,
        shadowsTintColor = adjustments.shadowsTintColor,
        shadowsTintIntensity = adjustments.shadowsTintIntensity,
        hue = adjustments.hue,
        sharpen = adjustments.sharpen,
    )

    companion object {
        @JvmStatic
        fun defaults(): ColorAdjustments {
            // Each call builds a new instance, equal by data-class equality to every other default
            // set.
            return ColorAdjustments()
        }
    }
}
