/*
 * Checks two AppUtils2 rules. The log folder lookup must replace a plain file named .log in the
 * app's external files folder with a folder at that same path. A photos content URI that wraps an
 * encoded file URI must resolve to the wrapped file's path and parent folder while keeping the
 * original URI.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Rules of the app's AppUtils the launcher and the picker rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppUtils2Test {

    @Test
    public void logDirectoryReplacesAPlainFileOfTheSameName() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File blocker = new File(context.getExternalFilesDir(null), ".log");
        // Deleting first lets createNewFile return true even when a previous run left an entry
        // behind.
        blocker.delete();
        assertTrue(blocker.createNewFile());

        String path = AppUtils2.getLogDirectory(context);

        // The returned path must be the blocker's own path, so the file is replaced in place and
        // not sidestepped with another name.
        assertEquals(blocker.getAbsolutePath(), new File(path).getAbsolutePath());
        assertTrue("the log folder is a folder now", new File(path).isDirectory());
    }

    @Test
    public void photoProviderLinkWrappingAFileResolvesToThatFile() {
        Uri wrapped = Uri.parse("content://com.google.android.apps.photos.contentprovider/-1/1/"
                + Uri.encode("file:///sdcard/DCIM/Camera/a.jpg") + "/ORIGINAL/NONE/12345");

        CropRegion info = AppUtils2.resolveFileInfo(wrapped);

        assertEquals("/sdcard/DCIM/Camera/a.jpg", info.path);
        assertEquals("/sdcard/DCIM/Camera", info.parentDir);
        assertEquals(wrapped, info.uri);
    }
}
