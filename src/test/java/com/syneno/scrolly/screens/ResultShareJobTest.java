package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.syneno.scrolly.databinding.ActivityImageResultBinding;
import com.syneno.scrolly.ui.activity.ImageResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppSignatureChecker;

/**
 * J30 result screen: "other apps" shares the exported files as content uris of the app's file provider (one file:
 * ACTION_SEND, several: ACTION_SEND_MULTIPLE), readable through the provider. The screen's onCreate stops at its
 * signing check (AppSignatureChecker.verifySignature compares characters 1277-1308 of the signing certificate, which
 * this build doesn't have; on a mismatch it calls System.exit, so the test can't run it): the screen begins behind
 * it, with the binding its base made before the check and the exported paths it reads right after it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultShareJobTest {

    private static File exported(String name, byte[] bytes) throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export");
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static ImageResultActivity behindTheCheck(File... files) {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("the signing check finds no certificate slice to compare",
                AppSignatureChecker.getAppSignature(app).length() < 1308);
        ImageResultActivity result = Robolectric.buildActivity(ImageResultActivity.class).get();
        ReflectionHelpers.setField(result, "vb", ActivityImageResultBinding.inflate(result.getLayoutInflater()));
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        result.imagePaths = paths;
        return result;
    }

    private static Intent shared(ImageResultActivity result) {
        result.onClick(result.getVb().imgOther);
        ShadowActivity.IntentForResult started = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        return started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The name and size the provider gives for a shared uri. */
    private static String served(Uri uri) {
        assertEquals("content", uri.getScheme());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider", uri.getAuthority());
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            return cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) + ":"
                    + cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
        }
    }

    @Test
    public void otherAppsShareTheExportedFilesThroughTheProvider() throws Exception {
        File first = exported("slide_1.jpg", new byte[]{1, 2, 3});

        Intent one = shared(behindTheCheck(first));
        assertEquals(Intent.ACTION_SEND, one.getAction());
        assertTrue((one.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("slide_1.jpg:3", served(one.getParcelableExtra(Intent.EXTRA_STREAM)));

        Intent several = shared(behindTheCheck(first, exported("slide_2.jpg", new byte[]{4, 5, 6, 7})));
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        ArrayList<Uri> streams = several.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertEquals("slide_1.jpg:3", served(streams.get(0)));
        assertEquals("slide_2.jpg:4", served(streams.get(1)));
    }
}
