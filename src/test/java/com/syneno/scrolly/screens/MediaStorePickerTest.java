/*
 * Registers a ContentProvider under MediaStore's authority that answers queries from two static
 * row lists. The test then calls MediaStoreLoader.loadItems with the video and photo switches and
 * checks the CropRegion lists it builds. Rows are positional arrays: id, path, display name, mime
 * type, size, date modified in seconds, bucket name, and for videos a duration. setUp clears both
 * lists and registers the provider before each test, and PhotoPickerJobTest reuses the same
 * provider and lists.
 */
package com.syneno.scrolly.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.CropRegion;
import unnamed.MediaStoreLoader;

/** The picker's media come from MediaStore; the photos and videos added to it are listed. */
@RunWith(RobolectricTestRunner.class)
public class MediaStorePickerTest {
    /** MediaStore stand-in: the rows a test adds, answered for the images and video collections. */
    public static final class FakeMediaStore extends ContentProvider {
        /**
         * Static and public so tests can add rows before a query; the lists keep their rows until
         * cleared, which is why every setUp clears them.
         */
        public static final List<Object[]> images = new ArrayList<>();
        public static final List<Object[]> videos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Collections are told apart by path: a uri whose path contains /video/ reads the
            // videos list, and every other uri reads the images list.
            boolean video = uri.getPath().contains("/video/");
            // The cursor has exactly the caller's projection in its order, and selection, args and
            // sort order are ignored, so rows come back in insertion order and any sorting is the
            // loader's.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : video ? videos : images) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Each requested column is resolved by name; a column not in the switch below
                    // comes back null.
                    values[i] = column(row, projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        private static Object column(Object[] row, String name) {
            switch (name) {
                case MediaStore.MediaColumns._ID: return row[0];
                case MediaStore.MediaColumns.DATA: return row[1];
                case MediaStore.MediaColumns.DISPLAY_NAME: return row[2];
                case MediaStore.MediaColumns.MIME_TYPE: return row[3];
                case MediaStore.MediaColumns.SIZE: return row[4];
                case MediaStore.MediaColumns.DATE_MODIFIED: return row[5];
                case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: return row[6];
                // Photo rows have seven entries, so a duration request on them gives 0L instead of
                // an index error.
                case MediaStore.Video.VideoColumns.DURATION: return row.length > 7 ? row[7] : 0L;
                default: return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() {
        FakeMediaStore.images.clear();
        FakeMediaStore.videos.clear();
        // Attaches the provider to MediaStore's authority, so the loader's resolver queries reach
        // it.
        Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    @Test
    public void photosAndVideosAddedToMediaStoreAreListedNewestFirst() {
        FakeMediaStore.images.add(new Object[]{11L, "/sdcard/DCIM/Camera/a.jpg", "a.jpg", "image/jpeg", 1200L, 1000L, "Camera"});
        FakeMediaStore.images.add(new Object[]{12L, "/sdcard/Pictures/b.png", "b.png", "image/png", 800L, 3000L, "Pictures"});
        FakeMediaStore.videos.add(new Object[]{21L, "/sdcard/DCIM/Camera/c.mp4", "c.mp4", "video/mp4", 5000L, 2000L, "Camera", 4500L});

        ArrayList<CropRegion> photos = MediaStoreLoader.loadItems(RuntimeEnvironment.getApplication(), false, true);
        assertEquals(2, photos.size());
        // b.png (modified 3000) comes before a.jpg (1000) although it was added second, so the
        // loader sorts by date modified, newest first.
        assertEquals("/sdcard/Pictures/b.png", photos.get(0).path);
        assertEquals("/sdcard/DCIM/Camera/a.jpg", photos.get(1).path);
        // The uri is built from the images collection and the row id 12, not from the file path.
        assertEquals(Uri.parse("content://media/external/images/media/12"), photos.get(0).getUri());
        assertEquals("Pictures", photos.get(0).folderName);
        // DATE_MODIFIED is in seconds and the loader keeps milliseconds: 3000 × 1000 = 3000000.
        assertEquals(3000000L, photos.get(0).lastModified);
        // 0 is the media type the loader gives photos.
        assertEquals(0, photos.get(0).mediaType);

        ArrayList<CropRegion> videos = MediaStoreLoader.loadItems(RuntimeEnvironment.getApplication(), true, false);
        assertEquals(1, videos.size());
        assertTrue(videos.get(0).isVideo());
        assertEquals(4500L, videos.get(0).duration);
        // Videos get their uri under the video collection, here with id 21.
        assertEquals(Uri.parse("content://media/external/video/media/21"), videos.get(0).uri);

        ArrayList<CropRegion> all = MediaStoreLoader.loadItems(RuntimeEnvironment.getApplication(), true, true);
        assertEquals(3, all.size());
        // Merged newest first: b (3000), c (2000), a (1000), so the video sits at index 1.
        assertEquals("c.mp4", all.get(1).name);
        // index follows the merged order, so the last of three items gets 2.
        assertEquals(2, all.get(2).index);
    }
}
