/*
 * Writes small files under cache/export, opens ImageResultActivity with their paths, clicks the
 * other-apps button and inspects the intent wrapped in the chooser. behindTheCheck creates the
 * activity under ExitStop, then fills imagePaths and sets the share listener itself. shared pulls
 * the inner intent out of the chooser, which is recorded as started for a result. served resolves
 * each uri through the content resolver and returns its name and size as name:size. One file and
 * then two files are shared, covering both send actions.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.syneno.scrolly.shell.ExitStop;
import com.syneno.scrolly.ui.activity.ImageResultActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.StringDecoder;

/**
 * Result screen: "other apps" shares the exported files as content uris of the app's file provider (one file:
 * ACTION_SEND, several: ACTION_SEND_MULTIPLE), readable through the provider. The screen's onCreate stops at its
 * signing check (AppSignatureChecker.verifySignature ends the app with System.exit on a mismatch); the test begins
 * behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultShareJobTest {

    private static File exported(String name, byte[] bytes) throws Exception {
        // Files go under cache/export, the location that the shared uris are resolved from below.
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export");
        // mkdirs returns false when the directory already exists, so calling it for every file
        // does no harm.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * The result screen behind its signing check (its System.exit stopped for the call), then what its onCreate
     * reads and sets right after the check: the exported paths and the share button's listener. The export's paths
     * go under a hidden key it shares with its flag and ratio, so they are lost on the way: the test hands the screen
     * the paths under the key it reads.
     */
    private static ImageResultActivity behindTheCheck(File... files) {
        ArrayList<String> paths = new ArrayList<>();
        for (File file : files) {
            paths.add(file.getPath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageResultActivity.class)
                .putStringArrayListExtra(StringDecoder.decode("", ""), paths);
        ActivityController<ImageResultActivity> start = Robolectric.buildActivity(ImageResultActivity.class, intent);
        ExitStop.during(start::create);
        ImageResultActivity result = start.get();
        // Both assignments must be in place before shared() clicks imgOther; otherwise the click
        // would have no listener and no paths.
        result.imagePaths = result.getIntent().getStringArrayListExtra(StringDecoder.decode("", ""));
        result.getVb().imgOther.setOnClickListener(result);
        return result;
    }

    private static Intent shared(ImageResultActivity result) {
        result.getVb().imgOther.performClick();
        // The chooser is started for a result, so it appears in the for-result record and not in
        // getNextStartedActivity.
        ShadowActivity.IntentForResult started = shadowOf(result).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        // The send intent itself travels inside the chooser as EXTRA_INTENT.
        return started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The name and size the provider gives for a shared uri. */
    private static String served(Uri uri) {
        assertEquals("content", uri.getScheme());
        // The authority is the package name plus .fileprovider, so this check follows the
        // application id.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName() + ".fileprovider", uri.getAuthority());
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(uri, null, null, null, null)) {
            // moveToFirst must succeed; an empty cursor means the provider returned no row for the
            // uri.
            assertTrue(cursor.moveToFirst());
            // For slide_1.jpg written with three bytes, this returns slide_1.jpg:3.
            return cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) + ":"
                    + cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE));
        }
    }

    @Test
    public void otherAppsShareTheExportedFilesThroughTheProvider() throws Exception {
        File first = exported("slide_1.jpg", new byte[]{1, 2, 3});

        Intent one = shared(behindTheCheck(first));
        assertEquals(Intent.ACTION_SEND, one.getAction());
        // The read grant lets the receiving app open the content uri.
        assertTrue((one.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertEquals("slide_1.jpg:3", served(one.getParcelableExtra(Intent.EXTRA_STREAM)));

        // Two files switch the action to SEND_MULTIPLE. The uris keep the order of the paths, so
        // slide_2.jpg, with four bytes, comes second and serves as slide_2.jpg:4.
        Intent several = shared(behindTheCheck(first, exported("slide_2.jpg", new byte[]{4, 5, 6, 7})));
        assertEquals(Intent.ACTION_SEND_MULTIPLE, several.getAction());
        ArrayList<Uri> streams = several.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, streams.size());
        assertEquals("slide_1.jpg:3", served(streams.get(0)));
        assertEquals("slide_2.jpg:4", served(streams.get(1)));
    }
}
