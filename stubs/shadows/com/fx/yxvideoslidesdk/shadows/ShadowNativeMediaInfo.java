/*
 * STAND-IN (test scope): Robolectric shadow of com.fx.yxvideoslidesdk.jni.NativeMediaInfo,
 * standing in for the probe native of libyxffmpeg, which cannot load on a JVM.
 *
 * nGetMediaInfo reads the file's own headers: MP4/MOV boxes (duration, size, rotation, frame
 * rate, tracks, codecs, bitrate) or an image's size. Null for a missing or unreadable file.
 */
package com.fx.yxvideoslidesdk.shadows;

import com.fx.yxvideoslidesdk.jni.NativeMediaInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;

@Implements(value = NativeMediaInfo.class, isInAndroidSdk = false)
public class ShadowNativeMediaInfo {
    @Implementation
    protected static long[] nGetMediaInfo(String mediaFilePath) {
        Mp4Files.Info info = Mp4Files.probe(new File(mediaFilePath));
        return info != null ? info.toPacked() : null;
    }
}
