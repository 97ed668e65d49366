package com.fx.yxvideoslidesdk.jni;

import android.graphics.Bitmap;
import android.util.Log;

import com.fx.yxvideoslidesdk.EngineCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Video thumbnail.
 */
public final class NativeVideoThumbnail {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    private static final String TAG = "NativeVideoThumbnail";

    /**
     * Volatile so that interrupt from another thread sees the handle set by open and cleared by
     * release.
     */
    private volatile long handle;

    public final boolean isOpen() {
        return this.handle != 0L;
    }

    /**
     * Calling it again on an open instance returns true without reopening, so the new arguments
     * are ignored; an empty path or a native failure leaves the handle at zero and returns false.
     */
    public final boolean open(String path, int cacheSize, int toleranceMs, int timeoutMs, int boxWidth, int boxHeight) {
        if (this.handle != 0L) {
            return true;
        } else {
            long openHandle = 0L;
            if (path.length() == 0) {
                return false;
            } else {
                try {
                    openHandle = companion.nOpen(path, cacheSize, toleranceMs, timeoutMs, boxWidth, boxHeight);
                } catch (Throwable e) {
                    Log.e(TAG, "nOpen failed", e);
                }

                this.handle = openHandle;
                return this.handle != 0L;
            }
        }
    }

    /**
     * Returns null if the instance is not open or the native call throws.
     */
    public final Bitmap frameAt(long msTime) {
        long current = this.handle;
        if (current == 0L) {
            return null;
        }
        try {
            return companion.nFrameAt(current, msTime);
        } catch (Throwable e) {
            Log.e(TAG, "nFrameAt failed", e);
            return null;
        }
    }

    /**
     * Reads the handle once, so a concurrent release zeroing the field does not change which
     * handle is passed.
     */
    public final void interrupt() {
        long current = this.handle;
        if (current != 0L) {
            try {
                companion.nInterrupt(current);
            } catch (Throwable e) {
                Log.e(TAG, "nInterrupt failed", e);
            }
        }
    }

    public final void release() {
        long current = this.handle;
        // The field is cleared before the native release so other calls see zero and stop using
        // the handle; a second release does nothing.
        this.handle = 0L;
        if (current != 0L) {
            try {
                companion.nRelease(current);
            } catch (Throwable e) {
                Log.e(TAG, "nRelease failed", e);
            }
        }
    }

    static {
        EngineCache.ensureLoaded();
    }

    private static native long nOpen(String path, int cacheSize, int toleranceMs, int timeoutMs, int boxWidth, int boxHeight);

    private static native Bitmap nFrameAt(long handle, long msTime);

    private static native void nInterrupt(long handle);

    private static native void nRelease(long handle);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private long nOpen(String path, int cacheSize, int toleranceMs, int timeoutMs, int boxWidth, int boxHeight) {
            return NativeVideoThumbnail.nOpen(path, cacheSize, toleranceMs, timeoutMs, boxWidth, boxHeight);
        }

        private Bitmap nFrameAt(long handle, long msTime) {
            return NativeVideoThumbnail.nFrameAt(handle, msTime);
        }

        private void nInterrupt(long handle) {
            NativeVideoThumbnail.nInterrupt(handle);
        }

        private void nRelease(long handle) {
            NativeVideoThumbnail.nRelease(handle);
        }
    }
}
