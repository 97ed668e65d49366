/*
 * Queries the image and video collections of external MediaStore and turns each row into a
 * CropRegion. It then merges the two results, sorts them by modification time, newest first, and
 * numbers them by position. loadItems drives the work, and query appends one collection's rows to
 * the shared output list.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads the device's photos and videos from MediaStore for the picker, newest first. Each row
 * becomes a CropRegion (mediaType 0 photo, 3 video) with its content uri, path, name, folder,
 * mime type, size, date and, for videos, duration.
 */
public final class MediaStoreLoader {

    /** videos / images: which collections to read. */
    public static ArrayList<CropRegion> loadItems(Context context, boolean videos, boolean images) {
        // With both flags false, the result is an empty list.
        ArrayList<CropRegion> items = new ArrayList<>();
        if (images) {
            query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, items);
        }
        if (videos) {
            query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, items);
        }
        // Each query is ordered on its own, so the merged list is sorted again; equal times keep
        // the order they were added in (images first), since Collections.sort is stable.
        Collections.sort(items, (a, b) -> Long.compare(b.lastModified, a.lastModified));
        for (int i = 0; i < items.size(); i++) {
            // index is each item's position in the final order, so the newest item gets 0.
            items.get(i).index = i;
        }
        return items;
    }

    private static void query(Context context, Uri collection, boolean video, ArrayList<CropRegion> out) {
        // The cursor is read by column position, so these arrays' order must match the getters
        // below; duration exists only in the video projection, at index 7.
        String[] projection = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.BUCKET_DISPLAY_NAME};
        Cursor cursor;
        try {
            // Rows of size 0 are left out, and rows come back ordered by DATE_MODIFIED, newest
            // first.
            cursor = context.getContentResolver().query(collection, projection, MediaStore.MediaColumns.SIZE + " > ?",
                    new String[]{"0"}, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        } catch (RuntimeException e) {
            e.printStackTrace();
            return;
        }
        // ContentResolver.query may return null, and that collection is then skipped.
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                CropRegion item = new CropRegion();
                long id = cursor.getLong(0);
                item.uri = ContentUris.withAppendedId(collection, id);
                item.path = cursor.getString(1);
                item.name = cursor.getString(2);
                item.mimeType = cursor.getString(3);
                item.size = cursor.getLong(4);
                // DATE_MODIFIED is in seconds, so it is scaled to milliseconds; for example, 1000
                // becomes 1000000.
                item.lastModified = cursor.getLong(5) * 1000L;
                item.folderName = cursor.getString(6);
                item.mediaType = video ? CropRegion.TYPE_VIDEO : 0;
                if (video) {
                    item.duration = cursor.getLong(7);
                }
                item.enabled = true;
                out.add(item);
            }
        } finally {
            // Closing in finally releases the cursor even if a getter throws partway through the
            // loop.
            cursor.close();
        }
    }
}
