/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.jni.NativeVideoThumbnail,
 * standing in for the thumbnail natives of libYXVideoEngine, which cannot load on a JVM.
 *
 * nOpen probes the video (0 when it is missing or has no video track); nFrameAt returns the
 * coded (unrotated) frame at that time, decoded when the file holds JPEG frames and a grey frame
 * of the video's size otherwise, scaled to fit the box given at open.
 */
package com.fx.yxvideoslidesdk.shadows;

import android.graphics.Bitmap;

import com.fx.yxvideoslidesdk.jni.NativeVideoThumbnail;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = NativeVideoThumbnail.class, isInAndroidSdk = false)
public class ShadowNativeVideoThumbnail {
    private static final class Source {
        final File file;
        final Mp4Files.Info info;
        final int boxWidth;
        final int boxHeight;

        Source(File file, Mp4Files.Info info, int boxWidth, int boxHeight) {
            this.file = file;
            this.info = info;
            this.boxWidth = boxWidth;
            this.boxHeight = boxHeight;
        }
    }

    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, Source> OPEN = new ConcurrentHashMap<>();

    @Implementation
    protected static long nOpen(String path, int cacheSize, int toleranceMs, int timeoutMs, int boxWidth, int boxHeight) {
        File file = new File(path);
        Mp4Files.Info info = Mp4Files.probe(file);
        if (info == null || !info.hasVideo || info.image) return 0L;
        long handle = NEXT.getAndIncrement();
        OPEN.put(handle, new Source(file, info, boxWidth, boxHeight));
        return handle;
    }

    @Implementation
    protected static Bitmap nFrameAt(long handle, long msTime) {
        Source source = OPEN.get(handle);
        if (source == null) return null;
        BufferedImage frame = Mp4Files.frameAt(source.file, source.info, msTime);
        if (frame == null) frame = FrameRenderer.grey(source.info.width, source.info.height);
        return FrameRenderer.toBitmap(FrameRenderer.fit(frame, source.boxWidth, source.boxHeight));
    }

    @Implementation
    protected static void nInterrupt(long handle) {
    }

    @Implementation
    protected static void nRelease(long handle) {
        OPEN.remove(handle);
    }

    @Resetter
    public static void reset() {
        OPEN.clear();
    }
}
