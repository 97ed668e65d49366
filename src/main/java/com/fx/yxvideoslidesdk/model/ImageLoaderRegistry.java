/*
 * Process-wide slot for a single host ImageLoader, written by set and read by get and load. load
 * takes one snapshot of the slot and decodes the int policy through ImageLoadPolicy.fromCode. It
 * then calls the host loader and post-processes the Bitmap, using kotlin Result.Failure internally
 * to mark a caught Throwable.
 */
package com.fx.yxvideoslidesdk.model;

import android.graphics.Bitmap;
import android.util.Log;

import com.fx.yxvideoslidesdk.util.BitmapUtils;

import kotlin.Result;

public final class ImageLoaderRegistry {

    // 宿主注入的实现，跨线程读写，故 volatile。
    private static volatile ImageLoader loader;

    public static final ImageLoaderRegistry INSTANCE = new ImageLoaderRegistry();

    private static final String TAG = "ImageLoaderRegistry";

    private ImageLoaderRegistry() {
    }

    public static final ImageLoader get() {
        return loader;
    }

    // 未通过 set 注入 ImageLoader 时返回 null；加载结果转换为 sRGB，失败时记录日志并返回 null
    public static final Bitmap load(String path, int targetWidth, int targetHeight, int policy) {

        // Reading the volatile field once into a local keeps the null check and the call on the
        // same loader even if set runs concurrently.
        ImageLoader imageLoader = loader;
        if (imageLoader == null) {
            Log.w(TAG, "no ImageLoader set, return null: " + path);
            return null;
        }
        ImageLoadPolicy loadPolicy = ImageLoadPolicy.fromCode(policy);
        Object result;
        try {
            Bitmap bitmap = imageLoader.load(path, targetWidth, targetHeight, loadPolicy);
            if (bitmap != null) {
                result = BitmapUtils.toSrgb(bitmap);
            } else {
                result = null;
            }
        } catch (Throwable e) {
            // Catches failures from both the host loader and the sRGB conversion, so neither
            // exception reaches the caller of load.
            result = new Result.Failure(e);
        }
        // Only a Failure carries an exception; a loader that returns null goes through without any
        // log entry.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            Log.w(TAG, "load failed: " + path, error);
        }

        return result instanceof Result.Failure ? null : (Bitmap) result;
    }

    public static final void set(ImageLoader imageLoader) {
        loader = imageLoader;
    }
}
