/*
 * Exposes native tracing: dump under a tag, and start or stop a watchdog given a tag and a timeout
 * in seconds. The static initializer loads the engine library first.
 */
package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.EngineCache;

/**
 * Native trace.
 */
public final class NativeTrace {
    public static final NativeTrace INSTANCE;

    private NativeTrace() {
    }

    static {
        NativeTrace instance = new NativeTrace();
        INSTANCE = instance;
        EngineCache.ensureLoaded();
    }

    public static final native void nDump(String tag);

    public static final native void nStartWatchdog(String tag, int timeoutSec);

    public static final native void nStopWatchdog();
}
