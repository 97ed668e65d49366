/*
 * Returns the font for a path: a null or empty path gives null before FontCache.find is asked, so
 * nothing is looked up or cached for it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Fonts by path, each loaded once (through FontCache): a downloaded font file, or failing that a font in the app's
 * assets. A path that loads neither way gives null (and is tried again next time).
 */
public final class TypefaceCache {

    private TypefaceCache() {
    }

    public static Typeface getTypeface(Context context, String path) {
        if (path == null || path.length() == 0) {
            return null;
        }
        return FontCache.find(context, path);
    }
}
