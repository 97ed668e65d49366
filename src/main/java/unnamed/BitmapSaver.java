/*
 * Static helpers that write a bitmap to a file as PNG and decode it back; save creates any absent
 * parent folders and reports every failure as false.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Writes bitmaps to files (undo steps of the cutout and draw tools). Other roles: their owners add them. */
public final class BitmapSaver {
    private BitmapSaver() {
    }

    /** Saves the bitmap as a PNG (keeps transparency) at path; false when it could not be written. */
    public static boolean save(Bitmap bitmap, String path) {
        // A null bitmap or path is refused before any file is touched.
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if the folder still can't be made, opening the
            // stream throws and the catch below returns false.
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect; try-with-resources closes
            // the stream on success and on failure.
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            AppLog.error(StringDecoder.decode("", ""), String.valueOf(e.getMessage()));
            return false;
        }
    }

    /** Reads back a picture written by save (the draw tool's saved layer); null when it is missing or can't be decoded. */
    public static Bitmap loadBitmap(String path) {
        // isFile rejects directories and absent paths, so decodeFile is only given regular files.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
