package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a ready bitmap with its pool, or notice that it was cleared.
 */
public abstract interface BitmapListener {
    public abstract void onBitmapReady(BitmapPool pool, Bitmap bitmap);

    public abstract void onCleared();
}
