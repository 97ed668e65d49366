/*
 * Decode source contract: reports its image type and width, decodes a bitmap with given options,
 * and can be released.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

public interface BitmapDecodeCallback {
    ImageHeaderParser.ImageType getImageType();

    void release();

    int getWidth();

    Bitmap decodeBitmap(BitmapFactory.Options options);
}
