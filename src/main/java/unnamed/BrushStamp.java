package unnamed;

import android.graphics.Bitmap;

/** One tinted stamp image of the crayon brush, with the size it is drawn at. */
public final class BrushStamp {
    public final Bitmap bitmap;
    public final float width;
    public final float height;

    public BrushStamp(Bitmap bitmap, float width, float height) {
        this.bitmap = bitmap;
        this.width = width;
        this.height = height;
    }
}
