/*
 * STAND-IN (test scope): part of the plain-Java stand-in for the video SDK's native engine
 * (libYXVideoEngine), which cannot load on a JVM. Not the engine itself.
 *
 * The encode loop shared by export and transcode: renders each frame, reports progress through
 * the exporter listener, writes a real MP4 file at the requested path (or descriptor URL), then
 * reports finish, or failure with the engine's error codes.
 */
package com.fx.yxvideoslidesdk.shadows;

import com.fx.yxvideoslidesdk.jni.NativeExporterListener;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

final class MediaJobs {
    /** Engine code for an output that cannot be written (MediaError IO_WRITE_FAILED). */
    static final int CODE_WRITE_FAILED = -501;

    interface FrameSource {
        BufferedImage frameAt(long timeMs) throws FrameRenderer.InputException;
    }

    private MediaJobs() {
    }

    /** Frames for [0, durationMs) at fps; at least one. */
    static int frameCount(long durationMs, int fps) {
        return (int) Math.max(1, Math.round(durationMs * fps / 1000.0));
    }

    static void encode(String savePath, int width, int height, int fps, long durationMs, FrameSource source,
                       NativeExporterListener listener) {
        int n = frameCount(durationMs, fps);
        List<byte[]> frames = new ArrayList<>(n);
        try {
            for (int i = 0; i < n; i++) {
                BufferedImage frame = source.frameAt(i * 1000L / fps);
                frames.add(Mp4Files.jpeg(frame));
                if (listener != null) listener.onExporterProgress((i + 1) / (float) (n + 1));
            }
        } catch (FrameRenderer.InputException e) {
            if (listener != null) listener.onExporterFailed(e.code, e.getMessage());
            return;
        } catch (IOException e) {
            if (listener != null) listener.onExporterFailed(CODE_WRITE_FAILED, "encode failed: " + e.getMessage());
            return;
        }
        try (OutputStream out = open(savePath)) {
            Mp4Files.writeMjpegMp4(out, frames, width, height, fps);
        } catch (IOException | RuntimeException e) {
            if (listener != null) listener.onExporterFailed(CODE_WRITE_FAILED, "cannot write " + savePath + ": " + e.getMessage());
            return;
        }
        if (listener != null) {
            listener.onExporterProgress(1f);
            listener.onExporterFinish("{\"frames\":" + n + ",\"fps\":" + fps + ",\"width\":" + width
                    + ",\"height\":" + height + "}");
        }
    }

    /** A file path, or a descriptor URL "yxfd://<fd>?fmt=mp4" written through /proc/self/fd. */
    static OutputStream open(String savePath) throws IOException {
        if (savePath == null || savePath.isEmpty()) throw new IOException("empty output path");
        if (savePath.startsWith("yxfd://")) {
            String fd = savePath.substring("yxfd://".length());
            int q = fd.indexOf('?');
            if (q >= 0) fd = fd.substring(0, q);
            return new FileOutputStream("/proc/self/fd/" + Integer.parseInt(fd));
        }
        return new FileOutputStream(savePath);
    }
}
