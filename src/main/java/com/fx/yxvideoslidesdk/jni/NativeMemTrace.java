/*
 * Controls native memory tracking. It switches tracking on or off, takes a snapshot value, and
 * reads live byte and block counts. It can also dump against a baseline under a tag, and reset.
 * The static initializer loads the engine library before these natives are used.
 */
package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.EngineCache;

/**
 * Native memory leak check.
 */
public final class NativeMemTrace {
    public static final NativeMemTrace INSTANCE;

    private NativeMemTrace() {
    }

    static {
        NativeMemTrace instance = new NativeMemTrace();
        INSTANCE = instance;
        EngineCache.ensureLoaded();
    }

    public static final native void nEnable(boolean on);

    public static final native long nSnapshot();

    public static final native long nLiveBytes();

    public static final native long nLiveBlocks();

    public static final native void nDumpSince(long baseline, String tag);

    public static final native void nReset();
}
