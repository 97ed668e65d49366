package com.fx.yxvideoslidesdk.model

/** One keyed value of a group filter, with its [order]. */
data class GroupFilterParam(
    val order: Int,
    val key: String,
    val value: Float,
)
