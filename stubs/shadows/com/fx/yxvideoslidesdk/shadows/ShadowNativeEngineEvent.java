/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.jni.NativeEngineEvent,
 * standing in for the event natives of libYXVideoEngine, which cannot load on a JVM.
 *
 * Keeps the registered listener, its severity floor and subscription mask; nPostEvent hands an
 * event that passes both to the listener (owner 0 is an ambient event: empty session id).
 */
package com.fx.yxvideoslidesdk.shadows;

import com.fx.yxvideoslidesdk.jni.NativeEngineEvent;
import com.fx.yxvideoslidesdk.jni.YXEngineEventListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(value = NativeEngineEvent.class, isInAndroidSdk = false)
public class ShadowNativeEngineEvent {
    private static volatile YXEngineEventListener listener;
    private static volatile int minSeverity;
    private static volatile long subscriptionMask;

    @Implementation
    protected static void nSetEventListener(YXEngineEventListener l, int severity, long mask) {
        listener = l;
        minSeverity = severity;
        subscriptionMask = mask;
    }

    @Implementation
    protected static void nClearEventListener() {
        listener = null;
        subscriptionMask = 0L;
    }

    @Implementation
    protected static void nSetEventLogEnabled(boolean enabled) {
    }

    @Implementation
    protected static void nPostEvent(int id, int severity, int code, String message, String[] keys, String[] vals, long owner) {
        YXEngineEventListener l = listener;
        if (l == null || severity < minSeverity || id < 0 || id > 63 || (subscriptionMask & (1L << id)) == 0L) return;
        l.onEvent(id, severity, code, message, owner == 0L ? "" : Long.toString(owner), "", keys, vals);
    }

    @Resetter
    public static void reset() {
        listener = null;
        minSeverity = 0;
        subscriptionMask = 0L;
    }
}
