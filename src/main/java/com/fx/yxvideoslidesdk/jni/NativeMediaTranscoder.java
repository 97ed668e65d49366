/*
 * Owns one native transcoder through a long handle. The constructor creates it, setListener
 * attaches a NativeExporterListener, and startTranscode hands over a TranscodeSpec. release frees
 * the native object and zeroes the handle. The three mutating calls first run TaskThread.assertOn
 * with their own label. Once the handle is zero, setListener and startTranscode return at once.
 * The Companion forwards to the private static natives.
 */
package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.EngineCache;
import com.fx.yxvideoslidesdk.media.TranscodeSpec;
import com.fx.yxvideoslidesdk.media.internal.TaskThread;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Native media transcode encoder.
 */

public final class NativeMediaTranscoder {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Zero means released; a zero result from nCreate leaves the transcoder released from the
     * start.
     */
    private long nativeHandle;

    public NativeMediaTranscoder() {
        this.nativeHandle = companion.nCreate();
    }

    public final boolean isReleased() {
        return this.nativeHandle == 0L;
    }

    public final void setListener(NativeExporterListener listener) {
        // Checked before the handle, so the thread rule holds even when the transcoder is already
        // released.
        TaskThread.INSTANCE.assertOn("NativeMediaTranscoder.setListener");
        long handle = this.nativeHandle;
        if (handle == 0L) {
            return;
        }
        companion.nSetListener(handle, listener);
    }

    public final void startTranscode(TranscodeSpec spec) {
        TaskThread.INSTANCE.assertOn("NativeMediaTranscoder.startTranscode");
        long handle = this.nativeHandle;
        if (handle == 0L) {
            return;
        }
        companion.nStartTranscode(handle, spec);
    }

    public final void release() {
        TaskThread.INSTANCE.assertOn("NativeMediaTranscoder.release");
        long handle = this.nativeHandle;
        // The handle is cleared after nRelease, so repeated release calls free the native object
        // once and isReleased becomes true.
        if (handle != 0L) {
            companion.nRelease(handle);
            this.nativeHandle = 0L;
        }
    }

    static {
        EngineCache.ensureLoaded();
    }

    private static native long nCreate();

    private static native void nSetListener(long handle, NativeExporterListener listener);

    private static native void nStartTranscode(long handle, TranscodeSpec spec);

    private static native void nRelease(long handle);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private long nCreate() {
            return NativeMediaTranscoder.nCreate();
        }

        private void nSetListener(long handle, NativeExporterListener listener) {
            NativeMediaTranscoder.nSetListener(handle, listener);
        }

        private void nStartTranscode(long handle, TranscodeSpec spec) {
            NativeMediaTranscoder.nStartTranscode(handle, spec);
        }

        private void nRelease(long handle) {
            NativeMediaTranscoder.nRelease(handle);
        }
    }
}
