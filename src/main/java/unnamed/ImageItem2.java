/*
 * Holds an image's width, height and path, plus a bitmap field that starts null and can be set
 * later.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ImageItem2 {
    public Bitmap bitmap;
    public final int height;
    public final String path;
    public final int width;

    public ImageItem2(String name, int width, int height, String path) {
        this.width = width;
        this.height = height;
        this.path = path;
    }
}
