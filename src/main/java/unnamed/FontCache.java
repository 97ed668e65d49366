/*
 * Loads typefaces by path and keeps them in a static map for the life of the process. A path
 * naming an existing file is read from disk, and any other path is looked up in the app's assets.
 * load falls back to Typeface.DEFAULT, with an error log, when neither way works.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.Hashtable;

/**
 * Typefaces by font path, each read once: a downloaded font file, or else a font in the app's
 * assets. A font that can't be read gives the default face.
 */
public final class FontCache {
    public static final Hashtable<String, Typeface> cache = new Hashtable<>();

    private FontCache() {
    }

    public static Typeface load(Context context, String path) {
        Typeface typeface = find(context, path);
        if (typeface == null) {
            AppLog.error("FontCache", "cannot read font " + path);
            return Typeface.DEFAULT;
        }
        return typeface;
    }

    /** The cached or newly read typeface, or null when the path reads neither way (tried again next time). */
    public static Typeface find(Context context, String path) {
        Typeface typeface = cache.get(path);
        if (typeface != null) {
            return typeface;
        }
        try {
            typeface = new File(path).isFile()
                    ? Typeface.createFromFile(path)
                    : Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            // Failures are not cached, so a bad path is tried again and logged on every load.
            return null;
        }
        cache.put(path, typeface);
        return typeface;
    }
}
