/*
 * Decodes an image file into an ARGB_8888 bitmap, flips bitmaps vertically, and writes raw RGBA
 * pixel buffers to JPEG files. decodeFile keeps its last decoded bitmap in a static field and
 * recycles it at the start of the next call. A bitmap returned earlier can therefore become
 * unusable once decodeFile runs again. flipBitmapY recycles its input and returns a new bitmap,
 * and saveToJPG relies on that to replace the bitmap it built from the buffer.
 */
package com.fx.yxvideoslidesdk.jni;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.fx.yxvideoslidesdk.util.BitmapUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Native Bitmap helper functions.
 */
public final class NativeBitmapHelper {
    public static final NativeBitmapHelper INSTANCE;

    /**
     * Holds the bitmap from the latest decodeFile so the next call can recycle it. It is null
     * after a failed decode or after the result was copied into a converted bitmap.
     */
    private static Bitmap source;

    private NativeBitmapHelper() {
    }

    static {
        NativeBitmapHelper instance = new NativeBitmapHelper();
        INSTANCE = instance;
    }

    public static final Bitmap decodeFile(
            String inFile,
            int scale, int rotation,
            int defWidth, int defHeight
    ) {
        // Release the bitmap kept from the previous decode
        Bitmap bmp = source;
        // Recycles the previous bitmap only if it is not already recycled.
        if (bmp != null) {
            if (bmp.isRecycled()) {
                bmp = null;
            }

            if (bmp != null) {
                bmp.recycle();
            }
        }

        // Cleared before loading so a failed load leaves null here, not the bitmap that was just
        // recycled.
        source = null;
        try {
            // Exceptions from loading are printed and swallowed, and the null result then takes
            // the default-size branch.
            source = BitmapUtils.loadBitmapToFitContainer(inFile, scale, rotation);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Bitmap decoded = source;
        // For example, defWidth 720 and defHeight 1280 give a 720x1280 bitmap filled with black.
        // Bitmap.createBitmap throws if either size is zero or negative.
        if (decoded == null) {
            // 解码错误，创建默认大小（配置大小）的空Bitmap
            Bitmap empty = Bitmap.createBitmap(defWidth, defHeight, Bitmap.Config.ARGB_8888);
            empty.eraseColor(Color.BLACK);
            return empty;
        }

        ColorSpace srgb = ColorSpace.get(ColorSpace.Named.SRGB);
        // Fast path: a bitmap that is already ARGB_8888 in sRGB is returned as is and stays in
        // source, so the next decodeFile recycles it.
        if (decoded.getConfig() == Bitmap.Config.ARGB_8888 && srgb.equals(decoded.getColorSpace())) {
            return decoded;
        }

        // Other configs or color spaces are redrawn at the same size onto a new ARGB_8888 bitmap.
        // The original is then recycled and source cleared, so the caller alone holds the
        // converted result.
        Bitmap converted = Bitmap.createBitmap(decoded.getWidth(), decoded.getHeight(), Bitmap.Config.ARGB_8888);
        (new Canvas(converted)).drawBitmap(decoded, 0.0F, 0.0F, new Paint(Paint.ANTI_ALIAS_FLAG));
        if (!decoded.isRecycled()) {
            decoded.recycle();
            source = null;
        }

        return converted;
    }

    public static final Bitmap flipBitmapY(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        } else {
            Matrix m = new Matrix();
            // Mirrors rows around the vertical center: a 100x200 bitmap pivots at (50, 100), so y
            // maps to 200 - y and the top edge becomes the bottom edge, keeping the 100x200 size.
            m.postScale(1.0F, -1.0F, (float)bitmap.getWidth() / 2.0F, (float)bitmap.getHeight() / 2.0F);
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            // The input is recycled, so callers must not use the bitmap they passed in after this
            // returns.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }

            return newBitmap;
        }
    }


    private static final void saveToJPG(String outPath, byte[] data, int width, int height) {
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // data must hold width * height * 4 bytes of RGBA pixels; for example, 640x480 needs
        // 1,228,800 bytes, and copyPixelsFromBuffer throws if the buffer is smaller.
        ByteBuffer buf = ByteBuffer.wrap(data);
        bmp.copyPixelsFromBuffer(buf);
        bmp = flipBitmapY(bmp);
        if (bmp != null) {
            FileOutputStream fos = null;

            try {
                fos = new FileOutputStream(new File(outPath));
                // Compressed at quality 100. The stream is closed in finally whether or not
                // opening or compressing succeeded.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }

    }
}
