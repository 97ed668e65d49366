/*
 * Callback pair: one receives a bitmap together with its pool, the other signals clearing.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public abstract interface BitmapListener {
    public abstract void onBitmapReady(BitmapPool pool, Bitmap bitmap);

    public abstract void onCleared();
}
