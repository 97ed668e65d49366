package com.telvivo.libnativelibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.telvivo.shadows.ShadowNativeLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** The class initialises under Robolectric (its loadLibrary line kept) and decrypt reads the file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, shadows = {ShadowNativeLibrary.class})
public class NativeLibraryTest {
    @Test
    public void initialisesAndDecryptsAFile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "plain.bin");
        byte[] bytes = "config".getBytes(StandardCharsets.UTF_8);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        assertNotNull(NativeLibrary.INSTANCE);
        assertArrayEquals(bytes, NativeLibrary.INSTANCE.decrypt(context, file.getPath()));
    }
}
