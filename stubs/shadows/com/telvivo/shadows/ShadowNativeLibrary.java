/*
 * Stand-in for libnative-library behind com.telvivo.libnativelibrary.NativeLibrary, which can't
 * load on a JVM. A Robolectric shadow registered for every run: registering it makes Robolectric
 * instrument NativeLibrary, whose System.loadLibrary then does nothing, so the class initialises
 * (INSTANCE is made as in the first commit). The decrypt natives hand back the bytes of the asset
 * or file as they are (the files a run or test gives are plain), or null when there is none.
 */
package com.telvivo.shadows;

import android.content.Context;
import android.content.res.AssetManager;

import com.telvivo.libnativelibrary.NativeLibrary;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

@Implements(value = NativeLibrary.class, isInAndroidSdk = false)
public class ShadowNativeLibrary {

    @Implementation
    protected byte[] aesDecrypt(Context context, AssetManager assetManager, String path) {
        try (InputStream in = assetManager.open(path)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Implementation
    protected byte[] decrypt(Context context, String path) {
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Implementation
    protected byte[] decrypt2(Context context, String path) {
        return decrypt(context, path);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
