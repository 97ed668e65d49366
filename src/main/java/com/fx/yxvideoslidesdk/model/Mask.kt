/*
 * Pairs a source bitmap with a frame that defaults to the full rect from (0,0) to (1,1) and an
 * ASPECT_FIT content mode.
 */
package com.fx.yxvideoslidesdk.model

import android.graphics.Bitmap
import android.graphics.RectF

data class Mask(
    @JvmField val source: Bitmap,
    @JvmField val frame: RectF = RectF(0f, 0f, 1f, 1f),
    @JvmField val contentMode: MaskContentMode = MaskContentMode.ASPECT_FIT
)
