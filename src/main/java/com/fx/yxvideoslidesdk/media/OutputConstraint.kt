package com.fx.yxvideoslidesdk.media

/** Output size/duration constraint, one subtype per policy. */
sealed class OutputConstraint {

    /** No constraint. */
    object None : OutputConstraint()

    /** Maximum output duration in milliseconds. */
    data class MaxDuration(val ms: Long) : OutputConstraint()

    /** Target output size in bytes. Must be positive. */
    data class TargetSize(val bytes: Long) : OutputConstraint()

    companion object {
        @JvmStatic fun none(): OutputConstraint = None

        /**
         * Zero and negative durations are rejected here; use none() for no limit.
         */
        @JvmStatic fun maxDuration(ms: Long): OutputConstraint =
            if (ms > 0) MaxDuration(ms) else {
                throw IllegalArgumentException("maxDuration ms must be positive")
            }

        /**
         * Zero or negative byte targets are rejected, keeping TargetSize positive whenever built
         * through this factory.
         */
        @JvmStatic fun targetSize(bytes: Long): OutputConstraint =
            if (bytes > 0) TargetSize(bytes) else {
                throw IllegalArgumentException("targetSize bytes must be positive")
            }
    }
}
