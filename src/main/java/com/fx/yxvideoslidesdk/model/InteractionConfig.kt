/*
 * Immutable interaction settings whose defaults are AUTO pause, 0.4 render scale, 1.0 resolution
 * scale and REALTIME resize mode.
 */
package com.fx.yxvideoslidesdk.model

data class InteractionConfig(
    val pause: PausePolicy = PausePolicy.AUTO,
    val renderScale: Float = 0.4f,
    val resolutionScale: Float = 1.0f,
    val resizeMode: InteractiveResizeMode = InteractiveResizeMode.REALTIME
) {
    enum class PausePolicy { AUTO, NEVER, ALWAYS }
}
