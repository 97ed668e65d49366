/*
 * Routes the native engine's log output to Java. It registers a YXLogListener with a minimum
 * level, clears it, or sets the native log level. Levels 2 through 6 run from verbose to error,
 * and 8 means none. The static initializer loads the engine library first.
 */
package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.EngineCache;

/**
 * Native engine log.
 */
public final class NativeLog {
    public static final int LEVEL_VERBOSE = 2;

    public static final int LEVEL_DEBUG = 3;

    public static final int LEVEL_INFO = 4;

    public static final int LEVEL_WARN = 5;

    public static final int LEVEL_ERROR = 6;

    public static final int LEVEL_NONE = 8;

    public static final NativeLog INSTANCE;

    private NativeLog() {
    }

    static {
        NativeLog instance = new NativeLog();
        INSTANCE = instance;
        EngineCache.ensureLoaded();
    }

    public static final native void nSetLogListener(YXLogListener listener, int minLevel);

    public static final native void nClearLogListener();

    public static final native void nSetLogLevel(int level);
}
