/*
 * Loads the native-library shared object once, when the class is first initialized, and exposes
 * three native methods that take a context and a path and return bytes.
 */
package com.telvivo.libnativelibrary;

import android.content.Context;
import android.content.res.AssetManager;

public final class NativeLibrary {

    public static final NativeLibrary INSTANCE = new NativeLibrary();

    static {
        // A load failure here is not caught, so class initialization fails.
        System.loadLibrary("native-library");
    }

    public final native byte[] aesDecrypt(Context context, AssetManager assetManager, String path);

    public final native byte[] decrypt(Context context, String path);

    public final native byte[] decrypt2(Context context, String path);

}
