package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.HashMap;

/**
 * Fonts by path, each loaded once: a downloaded font file, or failing that a font in the app's
 * assets. A path that loads neither way gives null (and is tried again next time).
 */
public final class TypefaceCache {
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private TypefaceCache() {
    }

    public static synchronized Typeface getTypeface(Context context, String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        Typeface typeface = cache.get(path);
        if (typeface != null) {
            return typeface;
        }
        try {
            typeface = new File(path).isFile()
                    ? Typeface.createFromFile(path)
                    : Typeface.createFromAsset(context.getAssets(), path);
        } catch (RuntimeException e) {
            return null;
        }
        cache.put(path, typeface);
        return typeface;
    }

    /** The same font lookup, under the name the text editor uses. */
    public static Typeface loadTypeface(Context context, String path) {
        return getTypeface(context, path);
    }
}
