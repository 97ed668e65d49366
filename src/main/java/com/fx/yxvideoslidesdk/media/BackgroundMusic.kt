/*
 * Immutable settings for one background music track.
 */
package com.fx.yxvideoslidesdk.media

data class BackgroundMusic(
    val path: String,
    val durationMs: Long,
    val volume: Float = 1.0f,
    val startMs: Long = 0,
    val loop: Boolean = true,
)
