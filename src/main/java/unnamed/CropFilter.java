/*
 * A mutable holder where only kind is fixed at construction; the crop fractions, aspect ratio and
 * matrix stay zero or null until a caller sets them.
 */
package unnamed;

import android.graphics.Matrix;

/**
 * The part of an image a crop keeps, as fractions (0..1) of the image's width and height,
 * with the kept part's aspect ratio (CropImageView.getCropFilter()).
 */
public final class CropFilter {
    public final int kind;
    public float left;
    public float top;
    public float width;
    public float height;
    public float aspectRatio;
    public Matrix matrix;

    public CropFilter(int kind) {
        this.kind = kind;
    }
}
