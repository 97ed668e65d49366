package com.fx.yxvideoslidesdk.model

/** One keyed value of a group filter, with its [order]. */
data class GroupFilterParam(
    @JvmField val order: Int,
    @JvmField val key: String,
    @JvmField val value: Float,
)
