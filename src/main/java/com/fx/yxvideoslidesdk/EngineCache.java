package com.fx.yxvideoslidesdk;

import android.util.Log;

import com.fx.yxvideoslidesdk.util.DecoderPoolConfig;

/**
 * Process-wide engine state. Loads `libyxffmpeg.so` and `libYXVideoEngine.so` once per process
 * and forwards process-global settings to the native engine.
 *
 * <p>`ensureLoaded()` is idempotent and cheap to call from anywhere; `trimMemory()` asks the
 * engine to drop its process-wide caches.
 */
public final class EngineCache {

    private static final String TAG = "EngineCache";

    private static final Object loadLock = new Object();
    // Read without the lock on the fast path, so it has to be volatile.
    private static volatile boolean libsLoaded;
    /**
     * Set before the load is tried, so a failed load blocks every later attempt for the life of
     * the process.
     */
    private static boolean loadAttempted;

    public static final EngineCache INSTANCE = new EngineCache();

    private EngineCache() {
    }

    private final void ensureLibsLoaded() {
        // Fast path: volatile read, no lock.
        if (libsLoaded) return;
        synchronized (loadLock) {
            // A failed load is not retried.
            if (libsLoaded || loadAttempted) return;
            loadAttempted = true;
            try {
                System.loadLibrary("yxffmpeg");
                // The engine library is loaded after yxffmpeg; if either throws, libsLoaded stays
                // false.
                System.loadLibrary("YXVideoEngine");
                libsLoaded = true;
            }
            // Catch Throwable (not just Exception): a missing or broken .so throws
            // UnsatisfiedLinkError (an Error subclass) out of System.loadLibrary; this must
            // fail soft and never propagate.
            catch (Throwable e) {
                Log.e(TAG, "loadLibrary YXVideoEngine failed", e);
            }
        }
    }

    // ── Public API ─────────────────────────────────────────

    /** Loads the native libraries if needed and, once they are loaded, makes sure the decoder
     * pool is configured. Does nothing further if loading failed. */
    public final static void ensureLoaded() {
        INSTANCE.ensureLibsLoaded();
        if (!libsLoaded) return;
        // Reached only when both libraries are loaded, so the decoder pool is never configured
        // against a missing engine.
        DecoderPoolConfig.ensureConfigured();
    }

    /** Asks the native engine to drop its process-wide caches. Does nothing if the native
     * libraries could not be loaded. */
    public final static void trimMemory() {
        INSTANCE.ensureLibsLoaded();
        if (!libsLoaded) return;
        Log.i(TAG, "trimMemory()");
        nTrimMemory();
    }

    // ── Decoder config (process-global) ────────────────────
    //
    // These settings are not tied to a session, so they can be applied before the first
    // session opens.

    public final void setDecoderConfig(long budgetPixelsPerSec, int maxCount, long hwMinPixels) {
        // Can run before any session exists; the call is dropped, not queued, when the libraries
        // failed to load.
        ensureLibsLoaded();
        if (!libsLoaded) return;
        nSetDecoderConfig(budgetPixelsPerSec, maxCount, hwMinPixels);
    }

    public final void setDecoderHandoffDeadlineMs(int ms) {
        ensureLibsLoaded();
        if (!libsLoaded) return;
        nSetDecoderHandoffDeadlineMs(ms);
    }

    // ── JNI ────────────────────────────────────────────────

    private final static native void nTrimMemory();

    private final static native void nSetDecoderConfig(long budgetPixelsPerSec, int maxCount, long hwMinPixels);

    private final static native void nSetDecoderHandoffDeadlineMs(int ms);
}
