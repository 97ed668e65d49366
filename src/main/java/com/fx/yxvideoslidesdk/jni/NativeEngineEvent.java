/*
 * Connects Java to the native engine's event channel. A YXEngineEventListener is registered with a
 * minimum severity and a subscription mask, or cleared, and event logging can be switched on or
 * off. Events can also be posted from Java, with context passed as parallel key and value arrays.
 * The static initializer loads the engine library before any native method here runs.
 */
package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.EngineCache;

/**
 * Native engine error and event.
 */
public final class NativeEngineEvent {
    /**
     * Severities 4, 5 and 6 mean info, warn and error, for use as minSeverity or as severity.
     */
    public static final int SEVERITY_INFO = 4;

    public static final int SEVERITY_WARN = 5;

    public static final int SEVERITY_ERROR = 6;

    public static final NativeEngineEvent INSTANCE;

    private NativeEngineEvent() {
    }

    static {
        NativeEngineEvent instance = new NativeEngineEvent();
        INSTANCE = instance;
        EngineCache.ensureLoaded();
    }

    public static final native void nSetEventListener(YXEngineEventListener listener, int minSeverity, long subscriptionMask);

    public static final native void nClearEventListener();

    public static final native void nSetEventLogEnabled(boolean enabled);

    /**
     * keys and vals are parallel arrays; id is an EngineEventId native id.
     */
    public static final native void nPostEvent(int id, int severity, int code, String message, String[] keys, String[] vals, long owner);
}
