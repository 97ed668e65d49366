/*
 * Writes a small file into the app's external files dir and reads it back through androidx
 * FileProvider under the package's fileprovider authority. The content resolver gives its mime
 * type, and a query answers with the OpenableColumns display name and size. The test compares both
 * with the file it wrote.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.core.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * An exported file is shared as a content uri of the app's provider (the manifest's
 * com.syneno.scrolly.appdata.FileProvider), which names the file and its size.
 */
@RunWith(RobolectricTestRunner.class)
public class FileProviderShareTest {

    @Test
    public void exportedFileIsReadableThroughTheProviderUri() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getUriForFile throws IllegalArgumentException unless this authority matches a declared
        // FileProvider.
        String authority = context.getPackageName() + ".fileprovider";
        // getUriForFile also rejects files outside the paths the provider is configured with, so
        // this folder is part of what is tested.
        File dir = new File(context.getExternalFilesDir(null), "Scrolly");
        dir.mkdirs();
        File exported = new File(dir, "collage_1.jpg");
        // Eight bytes, so the size column must read 8.
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        try (FileOutputStream out = new FileOutputStream(exported)) {
            out.write(bytes);
        }

        Uri uri = FileProvider.getUriForFile(context, authority, exported);
        assertEquals("content", uri.getScheme());
        assertEquals(authority, uri.getAuthority());
        // FileProvider takes the type from the .jpg extension, not from the bytes.
        assertEquals("image/jpeg", context.getContentResolver().getType(uri));
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("collage_1.jpg", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(bytes.length, cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
