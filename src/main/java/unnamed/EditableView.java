/*
 * Layer item that carries a bitmap: size, display copy, loaded state, setter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Size;

public interface EditableView extends LayerItem {
    Size getImageSize();

    Bitmap getOrgDisplayBitmap();

    boolean isImageLoaded();

    void setImage(Bitmap bitmap);
}
