/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.jni.NativeMediaExporter,
 * standing in for the export natives of libYXVideoEngine, which cannot load on a JVM.
 *
 * nStartExport renders the request's compositions over its canvas background at the VideoSpec's
 * size and frame rate for the length of the longest video (or the requested output range),
 * writes them as an MP4 file at the request's save path, reports progress, then finish; or
 * failure with the engine's codes (-104 missing source, -700 missing image, -501 write failed).
 * It runs on the calling ("MediaTask") thread, as the engine's calls arrive there.
 */
package com.fx.yxvideoslidesdk.shadows;

import com.fx.yxvideoslidesdk.jni.NativeExporterListener;
import com.fx.yxvideoslidesdk.jni.NativeMediaExporter;
import com.fx.yxvideoslidesdk.media.VideoSpec;
import com.fx.yxvideoslidesdk.media.internal.ExportRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = NativeMediaExporter.class, isInAndroidSdk = false)
public class ShadowNativeMediaExporter {
    /** OutputConstraint codes of ExportRequest.constraintType. */
    private static final int CONSTRAINT_MAX_DURATION = 2;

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
    protected static void nStartExport(long handle, ExportRequest request) {
        NativeExporterListener listener = LISTENERS.get(handle);
        FrameRenderer renderer = new FrameRenderer();
        VideoSpec spec = request.videoSpec;
        long durationMs;
        try {
            if (request.outputEndMs != Long.MAX_VALUE && request.outputEndMs > request.outputStartMs) {
                durationMs = request.outputEndMs - request.outputStartMs;
            } else {
                durationMs = Math.max(0, renderer.durationMs(request.compositions) - request.outputStartMs);
            }
        } catch (FrameRenderer.InputException e) {
            if (listener != null) listener.onExporterFailed(e.code, e.getMessage());
            return;
        }
        if (request.constraintType == CONSTRAINT_MAX_DURATION && request.constraintValue > 0) {
            durationMs = Math.min(durationMs, request.constraintValue);
        }
        int fps = spec.getFrameRate() > 0 ? spec.getFrameRate() : 30;
        long startMs = request.outputStartMs;
        MediaJobs.encode(request.savePath, spec.getWidth(), spec.getHeight(), fps, durationMs,
                t -> renderer.render(spec.getWidth(), spec.getHeight(), request.canvasBackground,
                        request.compositions, startMs + t),
                listener);
    }

    @Implementation
    protected static void nRelease(long handle) {
        LISTENERS.remove(handle);
    }

    @Resetter
    public static void reset() {
        LISTENERS.clear();
    }
}
