/*
 * Static helpers that turn a picked image's uri into a file path, either directly or through a
 * content query.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Uri helpers used when a picked image is resolved to a file (AppUtils2.resolveFileInfo).
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    /**
     * True for a file uri ("file://..."): its path can be taken directly, without a provider
     * lookup or a copy. The photo provider wraps such uris too, which is why the unwrapped uri is
     * checked again.
     */
    public static boolean isRemote(String uri) {
        return uri.startsWith("file://");
    }

    /** The file path a direct (file) uri names. */
    public static String getDirectPath(Uri uri) {
        return uri.getPath();
    }

    /** Reads the "_data" column of the first row the query returns, or null. */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        // Any failure of the query or the read, such as a denied permission, is printed and gives
        // null. The finally block still closes the cursor, including after the return inside the
        // try.
        try {
            cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex("_data");
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
