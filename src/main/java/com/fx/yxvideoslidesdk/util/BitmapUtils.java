/*
 * Decodes image files at a reduced sample size, rotates and flips bitmaps, and converts them to
 * ARGB_8888 sRGB. loadBitmapToFitContainer reads only the bounds, picks a sample size with
 * calcSampleSize and hands off to loadBitmap. loadBitmap decodes, rotates by the EXIF angle from
 * getDegree, then normalises the result through fixBitmap. Allocation goes through
 * createBitmap(width, height, config), which retries after System.gc, and createBitmapWithMatrix,
 * which halves the output when allocation keeps failing. The private instance helpers are reached
 * through INSTANCE.
 */
package com.fx.yxvideoslidesdk.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapUtils {

private BitmapUtils() {}

/// 计算inSampleSize
///
/// @param reqWidth  目标Width
/// @param reqHeight 目标Height
/// @param w         源Width
/// @param h         源Height
/// @return inSampleSize
public static int calcSampleSize(int reqWidth, int reqHeight, int w, int h) {
    // Doubles the sample size while the half-size image divided by it still exceeds the target on
    // either axis. For example, a 4000x3000 source with a 500x500 target has halves of 2000 and
    // 1500; the size goes 2 then 4 and stops, because 500 and 375 no longer exceed 500. A
    // non-positive target, or a source already within the target, returns 1.
    int simpleSize = 1;
    if (0 < reqWidth && 0 < reqHeight) {
        if (h > reqHeight || w > reqWidth) {
            int halfHeight = h / 2;
            int halfWidth = w / 2;

            // 计算出实际宽高和目标宽高的比率
            while ((halfHeight / simpleSize) > reqHeight
                    || (halfWidth / simpleSize) > reqWidth) {
                simpleSize *= 2;
            }
        }
    }
    return simpleSize;
}

/**
 * 计算样本采样率
 *
 * @param options       decodeBounds获取的样本
 * @param minSideLength 最小长宽
 * @param maxNumOfPixels 最大像素数量
 * @return 采样率
 */
public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
    int initialSize = computeInitialSampleSize(Objects.requireNonNull(options), minSideLength, maxNumOfPixels);
    int roundedSize;
    // Values up to 8 round up to a power of two and larger ones round up to a multiple of 8: 3
    // becomes 4, 6 becomes 8, 9 becomes 16 and 17 becomes 24. A value of 0 or less stays at 1.
    if (initialSize <= 8) {
        // round up to the next power of two
        roundedSize = 1;
        while (roundedSize < initialSize) {
            roundedSize <<= 1;
        }
    } else {
        roundedSize = (initialSize + 7) / 8 * 8;
    }
    return roundedSize;
}

private static int computeInitialSampleSize(@NonNull BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
    double w = options.outWidth;
    double h = options.outHeight;
    // lowerBound is the smallest sample that keeps the pixel count within maxNumOfPixels.
    // upperBound is the largest sample that keeps both sides at least minSideLength, and -1
    // disables either bound. For 4000x3000 with a limit of 1,000,000 pixels and a side of 500,
    // lowerBound is ceil(sqrt(12)) = 4 and upperBound is min(8, 6) = 6, so 6 is returned.
    int lowerBound = (maxNumOfPixels == -1) ? 1 :
            (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));
    int upperBound = (minSideLength == -1) ? 128 :
            (int) Math.min(Math.floor(w / minSideLength),
                    Math.floor(h / minSideLength));
    if (upperBound < lowerBound) {
        // return the larger one when there is no overlapping zone.
        return lowerBound;
    }
    if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
        return 1;
    } else if (minSideLength == -1) {
        return lowerBound;
    } else {
        return upperBound;
    }
}

private final static String TAG = "BitmapUtils";

/**
 * 旋转图片
 *
 * @param bitmap 源图片
 * @param degree 旋转角度
 * @return 旋转后的图片，角度不是90的倍数时为null
 */
@Nullable
public static Bitmap createBitmap(@Nullable Bitmap bitmap, int degree) {
    // A null input, or an angle that is not a multiple of 90, gives null, while a failure inside
    // createBitmapWithMatrix hands back the unrotated input.
    if (bitmap == null) {
        return null;
    }
    if ((degree % 90) != 0) {
        return null;
    }
    int w, h;
    if ((degree % 180) != 0) {
        w = bitmap.getHeight();
        h = bitmap.getWidth();
    } else {
        w = bitmap.getWidth();
        h = bitmap.getHeight();
    }

    // Rotation is about the centre: the source centre moves to the origin, is rotated, then moves
    // to the centre of the output. The output's sides swap for odd multiples of 90, so a 400x300
    // bitmap at 90 degrees becomes 300x400.
    Matrix m = new Matrix();
    m.postTranslate(-bitmap.getWidth() / 2.0f, -bitmap.getHeight() / 2.0f);
    m.postRotate(degree);
    m.postTranslate(w / 2.0f, h / 2.0f);


    try {
        return createBitmapWithMatrix(bitmap, m);
    } catch (Exception e) {
        Log.e(TAG, "createBitmap error: " + e);
        e.printStackTrace();
    }
    return bitmap;
}

/**
 * 旋转并翻转图片
 *
 * @param bitmap         源图片
 * @param degree         旋转角度
 * @param flipVertical   是否上下翻转
 * @param flipHorizontal 是否左右翻转
 * @return 处理后的图片，角度不是90的倍数时为null
 */
@Nullable
public static Bitmap createBitmap(@Nullable Bitmap bitmap, int degree, boolean flipVertical, boolean flipHorizontal) {
    if (bitmap == null) {
        return null;
    }
    if ((degree % 90) != 0) {
        return null;
    }
    int w, h;
    if ((degree % 180) != 0) {
        w = bitmap.getHeight();
        h = bitmap.getWidth();
    } else {
        w = bitmap.getWidth();
        h = bitmap.getHeight();
    }

    Matrix m = new Matrix();
    m.postTranslate(-bitmap.getWidth() / 2.0f, -bitmap.getHeight() / 2.0f);
    m.postRotate(degree);
    float centerX = w / 2.0f;
    float centerY = h / 2.0f;
    m.postTranslate(centerX, centerY);
    // The flip mirrors about the output centre after rotation, so it acts on the already rotated
    // image and keeps it over the same area.
    m.postScale(flipHorizontal ? -1.0f : 1.0f, flipVertical ? -1.0f : 1.0f, centerX, centerY);

    try {
        return createBitmapWithMatrix(bitmap, m);
    } catch (Exception e) {
        Log.e(TAG, "createBitmap error: " + e);
        e.printStackTrace();
    }
    return bitmap;
}

public static boolean isBitmapValid(Bitmap bitmap) {
    return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
}

@Nullable
public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
    Objects.requireNonNull(config);
    // Non-positive sizes return null without any attempt. Otherwise up to three allocations are
    // made, with System.gc before the second and third, and null comes back only if all three
    // fail.
    if (width <= 0 || height <= 0) {
        return null;
    }
    // tryCreateBitmap is an instance method, so this static caller reaches it through INSTANCE.
    BitmapUtils bitmapUtils = INSTANCE;
    Bitmap bitmap = bitmapUtils.tryCreateBitmap(width, height, config);
    if (bitmap != null) {
        return bitmap;
    }
    System.gc();
    bitmap = bitmapUtils.tryCreateBitmap(width, height, config);
    if (bitmap != null) {
        return bitmap;
    }
    System.gc();
    bitmap = bitmapUtils.tryCreateBitmap(width, height, config);
    return bitmap;
}

@Nullable
public static Bitmap createBitmapWithMatrix(@NonNull Bitmap source, @Nullable Matrix matrix) {
    Objects.requireNonNull(source);
    Bitmap result = null;
    int width = source.getWidth();
    int height = source.getHeight();
    Rect src = new Rect(0, 0, width, height);
    RectF dst = new RectF(0, 0, width, height);
    Bitmap.Config config = source.getConfig();
    // A source that reports no config is copied as ARGB_8888.
    if (config == null) {
        config = Bitmap.Config.ARGB_8888;
    }
    Objects.requireNonNull(config);

    // Without a transform, the source is copied at its own size with ARGB_4444 as the fallback,
    // and the source itself is returned when both allocations fail.
    if (matrix == null || matrix.isIdentity()) {
        result = createBitmap(width, height, config);
        if (result == null) {
            result = createBitmap(width, height, Bitmap.Config.ARGB_4444);
        }
        if (result == null) {
            return source;
        }
        Canvas c = new Canvas(result);
        c.drawBitmap(source, src, dst, null);
    } else {
        RectF deviceRegion = new RectF();
        final int maxTries = 3;
        for (int i = 0; i < maxTries; ++i) {
            // mapRect gives the bounds of the transformed source, and the canvas is shifted by
            // their top-left corner so the result starts at 0,0. Each failed allocation halves the
            // caller's matrix in place, so a 3000x4000 target tries 1500x2000 and then 750x1000
            // before giving up after three tries.
            matrix.mapRect(deviceRegion, dst);
            int newWidth = Math.round(deviceRegion.width());
            int newHeight = Math.round(deviceRegion.height());
            result = createBitmap(newWidth, newHeight, config);
            if (result != null) {
                Canvas c = new Canvas(result);
                c.translate(-deviceRegion.left, -deviceRegion.top);
                c.concat(matrix);
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
                c.drawBitmap(source, src, dst, paint);
                break;
            }
            matrix.postScale(0.5f, 0.5f);
        }
    }
    // When every try fails, the untouched source is returned instead of null.
    if (result == null || result == source) {
        return source;
    }
    return result;
}

@Nullable
public static Bitmap decodeFile(String filePath, BitmapFactory.Options options) {
    // Any Throwable, OutOfMemoryError included, becomes null. With inJustDecodeBounds set, the
    // call only fills the options' out fields.
    Objects.requireNonNull(options);
    try {
        return BitmapFactory.decodeFile(filePath, options);
    } catch (Throwable error) {
        error.printStackTrace();
        return null;
    }
}

@Nullable
private Bitmap fixBitmap(@Nullable Bitmap bitmap) {
    // Invalid input gives null. A bitmap that is not ARGB_8888, or not in sRGB, is redrawn onto a
    // new ARGB_8888 bitmap and the input is recycled, so the caller must not use it afterwards. If
    // that allocation fails, the input comes back unchanged.
    if (!isBitmapValid(bitmap)) {
        return null;
    }
    Objects.requireNonNull(bitmap);
    //local image convert sRGB Bitmap
    if ((bitmap.getConfig() != Bitmap.Config.ARGB_8888
            || !Intrinsics.areEqual(bitmap.getColorSpace(), ColorSpace.get(ColorSpace.Named.SRGB)))) {
        Bitmap dstBitmap = createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (dstBitmap == null) {
            return bitmap;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(dstBitmap);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return dstBitmap;
    }
    return bitmap;
}

/**
 * 读取图片文件旋转信息
 *
 * @param path 图片路径
 * @return 旋转角度
 */
public static int getDegree(String path) {
    // A missing file, a read failure, or an orientation outside the listed values gives 0.
    // Orientations 5, 4 and 7 share the angles of 6, 3 and 8, and only the angle is returned.
    if (isFileExists(path)) {
        try {
            android.media.ExifInterface exif = new android.media.ExifInterface(Objects.requireNonNull(path));
            int ori = exif.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case 6: // Rotate 90 degrees CW
                case 5: // Rotate 90 degrees CW
                    return 90;
                case 3: // Rotate 180 degrees
                case 4: // Rotate 180 degrees
                    return 180;
                case 8: // Rotate 270 degrees CW
                case 7: // Rotate 270 degrees CW
                    return 270;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e(TAG, "getDegree exception", e);
        }
    }
    return 0;
}

public static boolean isFileExists(String path) {
    // Null and empty paths count as missing before any File is built.
    if (TextUtils.isEmpty(path)) {
        return false;
    }
    File file = new File(Objects.requireNonNull(path));
    return file.exists();
}

/**
 * 加载图片 考虑旋转信息
 *
 * @param path    图片路径
 * @param options 解码参数
 * @return 加载的图片，失败时为null
 */
@Nullable
public static Bitmap loadBitmap(String path, BitmapFactory.Options options) {
    Objects.requireNonNull(options);
    if (path == null || path.length() == 0) {
        return null;
    }
    try {
        // Decoding uses the options as given, so a sample size set by the caller applies here. The
        // decoded original is recycled only when rotation produced a non-null bitmap. An
        // OutOfMemoryError anywhere in this block gives null.
        Bitmap currentBitmap = decodeFile(path, options);
        if (currentBitmap == null) {
            return null;
        }
        int degree = getDegree(path);
        if (degree != 0) {
            Bitmap newBitmap = createBitmap(currentBitmap, degree);
            if (newBitmap != null) {
                currentBitmap.recycle();
                currentBitmap = newBitmap;
            }
        }
        return BitmapUtils.INSTANCE.fixBitmap(currentBitmap);
    } catch (OutOfMemoryError oomError) {
        oomError.printStackTrace();
        return null;
    }
}

/// 图片自有大小可能与容器大小不一致，为了避免解码多余的图片信息导致内存占用过大，为首次解码Bitmap设置采样率<br></br>
/// ⚠️注：如果解码小于设定大小的图片，解码得到的图片信息不会进行放大
@Nullable
public static Bitmap loadBitmapToFitContainer(String filePath, int width, int height) {
    try {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        // 只解码宽高，不加载像素
        decodeOptions.inJustDecodeBounds = true;

        // 第一次解码，只获取图片宽高
        decodeFile(filePath, decodeOptions);
        int outHeight = decodeOptions.outHeight;
        int outWidth = decodeOptions.outWidth;

        // 如果图片有效，判断容器大小，计算SampleSize，最后再次解码
        if (outWidth < 0 || outHeight < 0) {
            return null;
        }
        // The larger container side is the target on both axes. For a 1080x600 container and a
        // 4000x3000 image, calcSampleSize receives 1080 and returns 2, so the image decodes at
        // 2000x1500; a smaller image is never enlarged.
        int reqSize = Math.max(width, height);

        // 此方案一般仅适用父视图是方形的容器
        decodeOptions.inSampleSize = calcSampleSize(reqSize, reqSize, outWidth, outHeight);
        decodeOptions.inJustDecodeBounds = false;
        return loadBitmap(filePath, decodeOptions);
    } catch (Exception e) {
        e.printStackTrace();
    }
    return null;
}

@Nullable
private Bitmap tryCreateBitmap(int width, int height, Bitmap.Config config) {
    // Catches any Throwable, OutOfMemoryError included, so a failed allocation reads as null.
    try {
        return Bitmap.createBitmap(width, height, config);
    } catch (Throwable error) {
        error.printStackTrace();
        return null;
    }
}

public static final BitmapUtils INSTANCE = new BitmapUtils();

@Nullable
public static Bitmap createBitmapFixedDegree(@NonNull Bitmap source, int degrees) {
    Objects.requireNonNull(source);
    // Zero degrees returns the source itself. Other angles draw into an ARGB_8888 bitmap of the
    // rotated size; if that fails, allocation is retried once at half size with the matrix halved
    // to match, and the method gives null if both attempts fail.
    if (degrees == 0) {
        return source;
    }
    int w, h;
    if ((degrees % 180) != 0) {
        w = source.getHeight();
        h = source.getWidth();
    } else {
        w = source.getWidth();
        h = source.getHeight();
    }

    Matrix matrix = new Matrix();
    matrix.postTranslate(-source.getWidth() / 2.0f, -source.getHeight() / 2.0f);
    matrix.postRotate(degrees);
    matrix.postTranslate(w / 2.0f, h / 2.0f);

    Bitmap result = null;
    try {
        result = createBitmap(w, h, Bitmap.Config.ARGB_8888);
    } catch (Throwable error) {
        error.printStackTrace();
    }
    if (result == null) {
        try {
            matrix.postScale(0.5f, 0.5f);
            result = createBitmap(w / 2, h / 2, Bitmap.Config.ARGB_8888);
        } catch (Throwable error) {
            error.printStackTrace();
        }
    }
    if (result == null) {
        return null;
    }
    Canvas canvas = new Canvas(result);
    // The draw filter turns on anti-aliasing and bitmap filtering for every draw on this canvas,
    // in addition to the paint's own flags.
    PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    canvas.setDrawFilter(drawFilter);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setFilterBitmap(true);
    canvas.drawBitmap(source, matrix, paint);
    return result;
}

@Nullable
public static Bitmap toSrgb(@NonNull Bitmap source) {
    Objects.requireNonNull(source);
    // Works like fixBitmap, but the source is never recycled. It is returned as is when it is
    // invalid, already ARGB_8888 sRGB, or when the copy cannot be allocated.
    if (isBitmapValid(source)) {
        if ((source.getConfig() != Bitmap.Config.ARGB_8888
                || !Intrinsics.areEqual(source.getColorSpace(), ColorSpace.get(ColorSpace.Named.SRGB)))) {
            Bitmap dstBitmap = createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
            if (dstBitmap != null) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                Canvas canvas = new Canvas(dstBitmap);
                canvas.drawBitmap(source, 0, 0, paint);
                return dstBitmap;
            }
        }
    }
    return source;
}

}
