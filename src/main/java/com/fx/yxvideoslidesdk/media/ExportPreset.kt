/*
 * Derives encoder bitrates and complete video specs from frame size and rate; spec passes its
 * even-aligned size into bitrateFor.
 */
package com.fx.yxvideoslidesdk.media

object ExportPreset {
        /**
         * 按 width x height x fps 推导推荐码率（bps）。
         *
         * 公式：像素数 × fps × 0.2，clamp 到 [4 Mbps, 上限]；
         * 上限在 3840x2160 及以上像素数时为 60 Mbps，否则为 30 Mbps。
         */
        @JvmStatic
        @JvmOverloads
        fun bitrateFor(width: Int, height: Int, fps: Int = 30): Int {
            // Long multiplication keeps large sizes from overflowing Int; e.g. 1920x1080 at 30 fps
            // gives 2,073,600 × 30 × 0.2 = 12,441,600 bps, which lies inside the range.
            val pixels = width.toLong() * height
            val base = (pixels * fps * 0.2).toLong()
            val floor = 4_000_000L
            val cap = if (pixels >= 3840L * 2160L) 60_000_000L else 30_000_000L
            return base.coerceIn(floor, cap).toInt()
        }

        /**
         * 一步拿到完整 VideoSpec：宽高向下对齐到偶数，并按对齐后的尺寸推导 bitrate。
         */
        @JvmStatic
        @JvmOverloads
        fun spec(width: Int, height: Int, fps: Int = 30): com.fx.yxvideoslidesdk.media.VideoSpec {
            // Subtracting the remainder rounds an odd positive size down, e.g. 1081 becomes 1080.
            val alignedWidth = width - width % 2
            val alignedHeight = height - height % 2
            return com.fx.yxvideoslidesdk.media.VideoSpec.builder()
                .size(alignedWidth, alignedHeight)
                .frameRate(fps)
                .bitrate(bitrateFor(alignedWidth, alignedHeight, fps))
                .build()
        }
}
