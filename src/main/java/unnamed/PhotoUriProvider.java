/*
 * Makes destinations for captured and exported media. Camera photos go into media store entries,
 * and exports get timestamped paths in the cache's export folder; saveBitmap writes a bitmap as
 * JPEG. Export names join a millisecond timestamp with the remainder of nanoTime modulo one
 * million. That way two calls in the same millisecond still get different names in almost every
 * case.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Media store entries the camera writes its photo into (API 30 and above, no file path here). */
public final class PhotoUriProvider {
    private PhotoUriProvider() {
    }

    /** A new, empty JPEG entry in the shared images collection, or null when it can't be made. */
    public static Uri createUri(Context context) {
        try {
            ContentValues values = new ContentValues();
            // The timestamp is formatted with Locale.US, so its digits stay ASCII whatever the
            // device locale is. It has one-second resolution.
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, "InsMix_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // insert can return null itself, and any exception also yields null, so callers must
            // check the result.
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** A new file path for an exported page picture (the app's cache, export folder). */
    public static String newImagePath() {
        return newExportPath(".jpg");
    }

    /** A new file path for an exported page video (the app's cache, export folder). */
    public static String newVideoPath() {
        return newExportPath(".mp4");
    }

    private static String newExportPath(String suffix) {
        File dir = new File(AppContextProvider.getContext().getCacheDir(), "export");
        // The result of mkdirs is not checked. If the folder can't be made, a later write to the
        // path fails, and saveBitmap then returns false.
        dir.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + "_" + System.nanoTime() % 1000000L;
        return new File(dir, name + suffix).getPath();
    }

    /** Writes the bitmap to path as JPEG; false when it can't be written. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String path) {
        // A null or recycled bitmap, or a null path, returns false without touching the file
        // system.
        if (bitmap == null || bitmap.isRecycled() || path == null) {
            return false;
        }
        // try-with-resources closes the stream even when compress fails or throws. Quality 100 is
        // the highest JPEG setting, and compress's own false result is passed through.
        try (OutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
