package com.fx.yxvideoslidesdk.util;

import android.graphics.Bitmap;

import com.fx.yxvideoslidesdk.jni.NativeBitmapHelper;

import java.nio.ByteBuffer;

/**
 * Helper for converting tightly packed RGBA buffers (common from GL readback) into Bitmaps.
 *
 * Returns a vertically flipped ARGB_8888 bitmap, or null when the size is invalid
 * or the buffer is too short.
 */
public final class RgbaBitmaps {
    public static final RgbaBitmaps INSTANCE = new RgbaBitmaps();

    private RgbaBitmaps() {
    }

    /**
     * Requires at least width*height*4 bytes, one RGBA pixel per four bytes in row order; a null
     * array throws, a non-positive size or short buffer returns null.
     */
    public final Bitmap fromGlPixels(byte[] rgba, int width, int height) {
        if (rgba == null) throw new NullPointerException("rgba == null");
        if (width <= 0 || height <= 0) return null;

        // Computed in long so large sizes cannot overflow int; 4096x4096 needs 67,108,864 bytes.
        final long required = (long) width * (long) height * 4L;
        if (rgba.length < required) return null;

        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmp.copyPixelsFromBuffer(ByteBuffer.wrap(rgba));
        // GL readback puts the bottom row first, so rows are flipped to the top-down order a
        // Bitmap expects.
        return NativeBitmapHelper.flipBitmapY(bmp);
    }
}
