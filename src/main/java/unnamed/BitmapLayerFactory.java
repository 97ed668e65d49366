/*
 * Coroutine-shaped task that, when invoked, adds its bitmap as a sticker through the app container
 * and returns what that call gives back.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

/**
 * Makes a slide template's picture record (TemplateLayers.createLayer runs it on the main thread): a sticker record
 * of the picture's size on the canvas. kind: the merged original's kind (5 from ImageLoadContinuation, 4 from CollageItemLoader; the body is the same).
 */
public final class BitmapLayerFactory implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final int kind;

    public BitmapLayerFactory(Bitmap bitmap, int kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }

    /**
     * Scope and continuation are ignored and nothing suspends, so the result is whatever
     * addStickerItem returns, produced on the calling thread.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return AppContainer.getInstance().addStickerItem(this.bitmap);
    }
}
