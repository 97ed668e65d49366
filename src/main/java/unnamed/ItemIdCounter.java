/*
 * Loads editor bitmaps from the file system or from the app's assets, and keeps a shared LRU cache
 * of bitmaps. loadBitmap tries a real file first and falls back to the asset manager, so one path
 * string can name either source. CACHE is a separate static store that its callers fill and empty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The editor's bitmap loader (FilterTextureView2's lookup tables, the editor page's pictures).
 * loadBitmap reads a file path, or an asset when the path names no file; the type says how the
 * file is stored and only plain image files decode here.
 */
public final class ItemIdCounter {
    public static final String ASSET_PREFIX = "file:///android_asset/";
    public final int kind;

    public ItemIdCounter() {
        this(0);
    }

    public ItemIdCounter(int kind) {
        this.kind = kind;
    }

    /**
     * Bitmaps the loader's users keep in memory, by key (BitmapCache.CACHE of the first commit); the filter panel
     * empties it when it closes.
     */
    public static final android.util.LruCache<String, Bitmap> CACHE = new android.util.LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 16, 32L * 1024 * 1024)) {
        // Entries are weighed in bytes, so the limit is min(maxMemory / 16, 32 MiB) of pixel data:
        // a 256 MiB heap gives 16 MiB, and a 1 GiB heap's 64 MiB is capped to 32 MiB.
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static Bitmap loadBitmap(Context context, String path, int type) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // A prefixed path always goes to assets. An unprefixed path is read from disk only when it
        // names an existing regular file; otherwise it is tried as a relative asset path, and a
        // missing asset returns null.
        if (!path.startsWith(ASSET_PREFIX) && new File(path).isFile()) {
            return BitmapFactory.decodeFile(path);
        }
        String assetPath = path.startsWith(ASSET_PREFIX) ? path.substring(ASSET_PREFIX.length()) : path;
        try (InputStream in = context.getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
