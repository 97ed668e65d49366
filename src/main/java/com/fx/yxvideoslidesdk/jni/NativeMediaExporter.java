/*
 * Owns one native exporter through a long handle. The constructor creates it; setListener and
 * startExport pass the handle with an NativeExporterListener or an ExportRequest; release frees it
 * and sets the handle to zero. setListener, startExport and release each call TaskThread.assertOn
 * first. After release, setListener and startExport return without doing anything. The Companion
 * forwards each call to the private static natives.
 */
package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.EngineCache;
import com.fx.yxvideoslidesdk.media.internal.ExportRequest;
import com.fx.yxvideoslidesdk.media.internal.TaskThread;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Native media export encoder.
 */

public final class NativeMediaExporter {
    /**
     * The natives are reached only through this instance. Its public constructor taking a
     * DefaultConstructorMarker simply delegates to the private one.
     */
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Zero means released. If nCreate returns zero, the exporter starts out released.
     */
    private long nativeHandle;

    public NativeMediaExporter() {
        this.nativeHandle = companion.nCreate();
    }

    public final boolean isReleased() {
        return this.nativeHandle == 0L;
    }

    public final void setListener(NativeExporterListener listener) {
        // The thread check runs before the handle test, so it applies even to a released exporter.
        TaskThread.INSTANCE.assertOn("NativeMediaExporter.setListener");
        long handle = this.nativeHandle;
        if (handle == 0L) {
            return;
        }
        companion.nSetListener(handle, listener);
    }

    public final void startExport(ExportRequest exportRequest) {
        TaskThread.INSTANCE.assertOn("NativeMediaExporter.startExport");
        long handle = this.nativeHandle;
        if (handle == 0L) {
            return;
        }
        companion.nStartExport(handle, exportRequest);
    }

    public final void release() {
        TaskThread.INSTANCE.assertOn("NativeMediaExporter.release");
        long handle = this.nativeHandle;
        // Zeroing after nRelease makes a second release do nothing and makes isReleased return
        // true.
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

    private static native void nStartExport(long handle, ExportRequest exportRequest);

    private static native void nRelease(long handle);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private long nCreate() {
            return NativeMediaExporter.nCreate();
        }

        private void nSetListener(long handle, NativeExporterListener listener) {
            NativeMediaExporter.nSetListener(handle, listener);
        }

        private void nStartExport(long handle, ExportRequest exportRequest) {
            NativeMediaExporter.nStartExport(handle, exportRequest);
        }

        private void nRelease(long handle) {
            NativeMediaExporter.nRelease(handle);
        }
    }
}
