/*
 * Connects the native engine's metrics reporting to Java. It sets or clears a
 * YXEngineMetricsListener, triggers a self-test emission that returns a boolean, and chooses a
 * report policy by native code and argument. The static initializer loads the engine library
 * before these natives are called.
 */
package com.fx.yxvideoslidesdk.jni;

import com.fx.yxvideoslidesdk.EngineCache;

/**
 * Native engine metrics.
 */
public final class NativeEngineMetrics {
    public static final NativeEngineMetrics INSTANCE;

    private NativeEngineMetrics() {
    }

    static {
        NativeEngineMetrics instance = new NativeEngineMetrics();
        INSTANCE = instance;
        EngineCache.ensureLoaded();
    }

    public static final native void nSetMetricsListener(YXEngineMetricsListener listener);

    public static final native void nClearMetricsListener();

    public static final native boolean nEmitSelfTest();

    /**
     * policyCode is ReportPolicy.nativeCode; policyArg is its sampling argument.
     */
    public static final native void nSetReportPolicy(int policyCode, int policyArg);
}
