/*
 * Opens a video through a native handle and returns Bitmap frames at millisecond times. Cache
 * size, tolerance, timeout and box size are passed to nOpen. A read-write lock lets frameAt and
 * interrupt run together under the read lock, while release takes the write lock to swap the
 * handle to zero. The native release therefore runs only after in-flight calls finish, and no
 * later call sees the old handle. Native failures are logged and become false, null or no action.
 */
package com.fx.yxvideoslidesdk.jni;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.fx.yxvideoslidesdk.EngineCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Video thumbnail.
 */
public final class NativeVideoThumbnail {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);

    private static final String TAG = "NativeVideoThumbnail";

    /**
     * Volatile because isOpen and open read it without the lock.
     */
    private volatile long handle;

    /**
     * Held for reading while a native call uses the handle, and for writing while release takes it.
     */
    private final ReentrantReadWriteLock handleLock = new ReentrantReadWriteLock();

    public final boolean isOpen() {
        return this.handle != 0L;
    }

    public final boolean open(String path, int cacheSize, int toleranceMs, int timeoutMs, int boxWidth, int boxHeight) {
        // An already open instance returns true without reopening, so the new path and settings
        // are ignored.
        if (this.handle != 0L) {
            return true;
        } else {
            long openHandle = 0L;
            // A null path throws NullPointerException. An empty path returns false and leaves the
            // handle at zero.
            if (path.length() == 0) {
                return false;
            } else {
                try {
                    openHandle = companion.nOpen(path, cacheSize, toleranceMs, timeoutMs, boxWidth, boxHeight);
                } catch (Throwable e) {
                    Log.e(TAG, "nOpen failed", e);
                }

                // If nOpen threw, openHandle is still zero, so the handle stays zero and open
                // returns false.
                this.handle = openHandle;
                return this.handle != 0L;
            }
        }
    }

    public final Bitmap frameAt(long msTime) {
        // A read lock lets several frameAt calls and interrupt proceed together; only release
        // blocks them.
        handleLock.readLock().lock();
        try {
            long current = this.handle;
            // Zero means never opened or already released, so null is returned without a native
            // call.
            if (current == 0L) {
                return null;
            }
            try {
                return companion.nFrameAt(current, msTime);
            } catch (Throwable e) {
                Log.e(TAG, "nFrameAt failed", e);
                return null;
            }
        } finally {
            handleLock.readLock().unlock();
        }
    }

    public final void interrupt() {
        // tryLock lets interrupt return at once instead of waiting while release holds the write
        // lock.
        if (!handleLock.readLock().tryLock()) {
            return;
        }
        try {
            long current = this.handle;
            if (current != 0L) {
                try {
                    companion.nInterrupt(current);
                } catch (Throwable e) {
                    Log.e(TAG, "nInterrupt failed", e);
                }
            }
        } finally {
            handleLock.readLock().unlock();
        }
    }

    public final void release() {
        long current;
        // The field is cleared before the native release so other calls see zero and stop using
        // the handle; the write lock waits for calls already using it. A second release does nothing.
        handleLock.writeLock().lock();
        try {
            current = this.handle;
            this.handle = 0L;
        } finally {
            handleLock.writeLock().unlock();
        }
        // Only the caller that swapped out a nonzero handle frees it, so concurrent releases free
        // it once. The native release runs after the lock is dropped.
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
