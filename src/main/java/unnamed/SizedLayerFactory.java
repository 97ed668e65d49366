/*
 * Builds a throwaway bitmap only to carry the size into addMaskItem, then recycles it once the
 * layer is made.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

/**
 * Makes a slide template's text record of the given size (TemplateLayers.createLayer runs it on the main thread):
 * the canvas' text record, sized as a text picture of width x height. kind: the merged original's kind (1 from
 * ImageLoadContinuation, 0 from CollageItemLoader; the body is the same).
 */
public final class SizedLayerFactory implements Function2<Object, Object, Object> {
    public final int width;
    public final int height;
    public final int kind;

    public SizedLayerFactory(int width, int height, int kind) {
        this.width = width;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Each side is clamped to at least 1 because createBitmap rejects zero or negative sizes;
        // ALPHA_8 keeps the bitmap small.
        Bitmap size = Bitmap.createBitmap(Math.max(this.width, 1), Math.max(this.height, 1), Bitmap.Config.ALPHA_8);
        TextLayer layer = AppContainer.getInstance().addMaskItem(size);
        size.recycle();
        return layer;
    }
}
