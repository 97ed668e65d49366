/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.jni.NativeEngineMetrics,
 * standing in for the metrics natives of libYXVideoEngine, which cannot load on a JVM.
 *
 * Keeps the registered listener; nEmitSelfTest sends it one "selftest" START report and returns
 * whether a listener was there to receive it.
 */
package com.fx.yxvideoslidesdk.shadows;

import com.fx.yxvideoslidesdk.jni.NativeEngineMetrics;
import com.fx.yxvideoslidesdk.jni.YXEngineMetricsListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = NativeEngineMetrics.class, isInAndroidSdk = false)
public class ShadowNativeEngineMetrics {
    private static volatile YXEngineMetricsListener listener;

    @Implementation
    protected static void nSetMetricsListener(YXEngineMetricsListener l) {
        listener = l;
    }

    @Implementation
    protected static void nClearMetricsListener() {
        listener = null;
    }

    @Implementation
    protected static boolean nEmitSelfTest() {
        YXEngineMetricsListener l = listener;
        if (l == null) return false;
        String[] none = new String[0];
        l.onReport("START", "selftest-" + System.currentTimeMillis(), "selftest", System.currentTimeMillis(), 0L,
                "STARTED", 0, none, none, none, new long[0], none, new double[0], none, none);
        return true;
    }

    @Implementation
    protected static void nSetReportPolicy(int policyCode, int policyArg) {
    }

    @Resetter
    public static void reset() {
        listener = null;
    }
}
