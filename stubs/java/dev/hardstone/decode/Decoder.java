/*
 * Stand-in for dev.hardstone.decode.Decoder, the app's native asset decoder (a JNI library that can't run here).
 * The native library is never loaded, so `loaded` stays false and TemplateRepository.readAssetTemplates finds no
 * built-in templates; getAllJsonNative is the native entry point and is not called while `loaded` is false.
 */
package dev.hardstone.decode;

import android.content.res.AssetManager;

public final class Decoder {
    public static boolean loaded;

    private Decoder() {
    }

    public static String getAllJsonNative(AssetManager assets, String path) {
        // Always throws here; the real method runs in the native library.
        throw new UnsatisfiedLinkError("native decoder not loaded");
    }
}
