/*
 * Glide bitmap transformation that scales an image to fit inside the requested size while keeping
 * its aspect ratio, using TransformationUtils.fitCenter. All instances are equal, share one hash
 * code and write the same ID bytes to the disk cache key, so Glide reuses cached results across
 * instances.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

   @Override
   public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      return TransformationUtils.fitCenter(pool, toTransform, outWidth, outHeight);
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof FitCenterTransformation;
   }

   @Override
   public final int hashCode() {
      return 1572326941;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      // The key holds only the fixed ID bytes; if transform ever drew differently, old cached
      // bitmaps would still match unless these bytes changed.
      messageDigest.update(ID_BYTES);
   }
}
