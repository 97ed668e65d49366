/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.EngineCache, standing in for
 * its natives in libYXVideoEngine, which cannot load on a JVM.
 *
 * Registering it makes Robolectric instrument EngineCache, which turns its System.loadLibrary
 * calls into no-ops: the class initializer runs as written and the engine counts as loaded.
 * The process-wide cache and decoder-pool settings have nothing to act on here.
 */
package com.fx.yxvideoslidesdk.shadows;

import com.fx.yxvideoslidesdk.EngineCache;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = EngineCache.class, isInAndroidSdk = false)
public class ShadowEngineCache {
    @Implementation
    protected static void nTrimMemory() {
    }

    @Implementation
    protected static void nSetDecoderConfig(long budgetPixelsPerSec, int maxCount, long hwMinPixels) {
    }

    @Implementation
    protected static void nSetDecoderHandoffDeadlineMs(int ms) {
    }
}
