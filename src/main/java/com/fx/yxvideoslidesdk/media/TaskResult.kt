package com.fx.yxvideoslidesdk.media

/** 任务成功结果。 */
data class TaskResult(
    val output: MediaOutput,
    val sizeBytes: Long,
    val width: Int,
    val height: Int,
    val elapsedMs: Long,
)
