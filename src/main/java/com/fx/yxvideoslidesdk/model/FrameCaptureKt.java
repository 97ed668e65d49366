/*
 * Constant holder only; the sentinel is negative, so it cannot collide with any real non-negative
 * capture time.
 */
package com.fx.yxvideoslidesdk.model;

public final class FrameCaptureKt {
    // 抓帧时刻：CAPTURE_AT_CURRENT（-1）表示抓取当前时刻。
    public static final long CAPTURE_AT_CURRENT = -1;

}
