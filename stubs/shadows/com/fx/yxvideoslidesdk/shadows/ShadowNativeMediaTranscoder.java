/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.jni.NativeMediaTranscoder,
 * standing in for the transcode natives of libYXVideoEngine, which cannot load on a JVM.
 *
 * nStartTranscode probes the input (missing: -104, unreadable: -100), then writes an MP4 at the
 * spec's output path with the input's length, at the spec's size and frame rate (the input's
 * upright size and rate when the spec leaves them 0), made from the input's frames; it reports
 * progress, then finish, or failure with the engine's codes.
 */
package com.fx.yxvideoslidesdk.shadows;

import com.fx.yxvideoslidesdk.jni.NativeExporterListener;
import com.fx.yxvideoslidesdk.jni.NativeMediaTranscoder;
import com.fx.yxvideoslidesdk.media.TranscodeSpec;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = NativeMediaTranscoder.class, isInAndroidSdk = false)
public class ShadowNativeMediaTranscoder {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, NativeExporterListener> LISTENERS = new ConcurrentHashMap<>();

    @Implementation
    protected static long nCreate() {
        return NEXT.getAndIncrement();
    }

    @Implementation
    protected static void nSetListener(long handle, NativeExporterListener listener) {
        if (listener == null) LISTENERS.remove(handle);
        else LISTENERS.put(handle, listener);
    }

    @Implementation
    protected static void nStartTranscode(long handle, TranscodeSpec spec) {
        NativeExporterListener listener = LISTENERS.get(handle);
        FrameRenderer renderer = new FrameRenderer();
        Mp4Files.Info info;
        try {
            info = renderer.info(spec.inputPath);
        } catch (FrameRenderer.InputException e) {
            if (listener != null) listener.onExporterFailed(e.code, e.getMessage());
            return;
        }
        boolean quarter = info.rotation == 90 || info.rotation == 270;
        int uprightW = quarter ? info.height : info.width;
        int uprightH = quarter ? info.width : info.height;
        int width = spec.width > 0 ? spec.width : uprightW;
        int height = spec.height > 0 ? spec.height : uprightH;
        int fps = spec.frameRate > 0 ? spec.frameRate : (info.fps > 0 ? info.fps : 30);
        File input = new File(spec.inputPath);
        MediaJobs.encode(spec.outputPath, width, height, fps, info.durationMs, t -> {
            BufferedImage src = Mp4Files.frameAt(input, info, t);
            if (src == null) src = FrameRenderer.grey(info.width, info.height);
            return scaled(upright(src, info.rotation), width, height);
        }, listener);
    }

    @Implementation
    protected static void nRelease(long handle) {
        LISTENERS.remove(handle);
    }

    @Resetter
    public static void reset() {
        LISTENERS.clear();
    }

    private static BufferedImage upright(BufferedImage src, int rotation) {
        if (rotation % 360 == 0) return src;
        boolean quarter = rotation == 90 || rotation == 270;
        int w = quarter ? src.getHeight() : src.getWidth();
        int h = quarter ? src.getWidth() : src.getHeight();
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        AffineTransform t = new AffineTransform();
        t.translate(w / 2.0, h / 2.0);
        t.rotate(Math.toRadians(rotation));
        t.translate(-src.getWidth() / 2.0, -src.getHeight() / 2.0);
        g.drawImage(src, t, null);
        g.dispose();
        return out;
    }

    private static BufferedImage scaled(BufferedImage src, int width, int height) {
        if (src.getWidth() == width && src.getHeight() == height) return src;
        BufferedImage out = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(src, 0, 0, width, height, null);
        g.dispose();
        return out;
    }
}
