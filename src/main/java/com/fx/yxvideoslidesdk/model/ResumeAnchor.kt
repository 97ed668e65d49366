/*
 * Sealed set of three resume targets: LastPosition, FirstFrame, or a Position that carries ms.
 */
package com.fx.yxvideoslidesdk.model

sealed interface ResumeAnchor {
    data object LastPosition : ResumeAnchor
    data object FirstFrame : ResumeAnchor
    data class Position(val ms: Long) : ResumeAnchor
}
