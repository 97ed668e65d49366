/*
 * Stateless static helper whose one step hands back the very bitmap it was given, whatever the
 * mode.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * The step MagicEditorPage runs on a picture it decoded for a page layer (mode 0: a page background's tag picture,
 * 4: a sticker picture; ImageLoadCoroutine.kt calls the same step BitmapEffects.apply). What the modes did is written
 * nowhere, so the picture is answered as decoded (the page recycles the input only when a different bitmap comes back).
 */
public final class BitmapFilter {
    private BitmapFilter() {
    }

    /**
     * Because the same reference comes back for every mode, a null input yields null and a caller
     * that compares identity never sees a new bitmap.
     */
    public static Bitmap applyFilter(Bitmap bitmap, int mode) {
        return bitmap;
    }
}
