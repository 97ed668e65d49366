/*
 * Reads media properties for a file path from the native engine as an array of longs. getMediaInfo
 * returns null for an empty path or when the native call throws, logging the throwable. Otherwise
 * it returns the native result unchanged.
 */
package com.fx.yxvideoslidesdk.jni;

import android.util.Log;

import com.fx.yxvideoslidesdk.EngineCache;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Native media info.
 */
public final class NativeMediaInfo {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final long[] getMediaInfo(String path) {
        return Companion.getMediaInfo(path);
    }

    static {
        EngineCache.ensureLoaded();
    }

    private static final native long[] nGetMediaInfo(String mediaFilePath);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private long[] nGetMediaInfo(String mediaFilePath) {
            return NativeMediaInfo.nGetMediaInfo(mediaFilePath);
        }

        public final long[] getMediaInfo(String path) {
            // A null path throws NullPointerException here; only an empty string takes the
            // null-returning shortcut.
            if (path.length() == 0) {
                return null;
            } else {
                try {
                    return this.nGetMediaInfo(path);
                } catch (Throwable e) {
                    Log.e("NativeMediaInfo", "nGetMediaInfo failed", e);
                    return null;
                }
            }
        }
    }
}
