package com.fx.yxvideoslidesdk.media

/** Progress snapshot. */
data class Progress(val ratio: Float)
