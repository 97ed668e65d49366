/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.jni.NativeLog, standing in
 * for the log natives of libYXVideoEngine, which cannot load on a JVM. The stand-in engine writes
 * no native log, so registering and clearing the listener is all there is.
 */
package com.fx.yxvideoslidesdk.shadows;

import com.fx.yxvideoslidesdk.jni.NativeLog;
import com.fx.yxvideoslidesdk.jni.YXLogListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = NativeLog.class, isInAndroidSdk = false)
public class ShadowNativeLog {
    @Implementation
    protected static void nSetLogListener(YXLogListener listener, int minLevel) {
    }

    @Implementation
    protected static void nClearLogListener() {
    }

    @Implementation
    protected static void nSetLogLevel(int level) {
    }
}
