/*
 * Receives the loader's untyped result, decides whether it is a usable bitmap, records that in a
 * shared flag and passes the outcome on.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * MagicEditorPage.loadImageInfo's loader answer (kind 3: the picture at the layer's stored path): marks the layer loaded
 * when a picture came back and hands (bitmap, loaded) to the caller's callback.
 */
public final class ImageLoadCallback implements Function1<Object, Object> {
    public final int kind;
    public final ResizableLayer layer;
    public final Function2 callback;
    public final BooleanFlag loadedFlag;

    public ImageLoadCallback(int kind, ResizableLayer layer, Function2 callback, BooleanFlag loadedFlag) {
        this.kind = kind;
        this.layer = layer;
        this.callback = callback;
        this.loadedFlag = loadedFlag;
    }

    @Override
    public final Object invoke(Object bitmap) {
        // Anything that is not a Bitmap, including null, counts as not loaded without
        // isValidBitmap being called.
        boolean loaded = bitmap instanceof Bitmap && ImageUtils.isValidBitmap((Bitmap) bitmap);
        this.loadedFlag.value = loaded;
        // A bitmap that fails the check is replaced with null, so the callback never receives one.
        // The flag is set first, so the callback can already read it.
        this.callback.invoke(loaded ? bitmap : null, Boolean.valueOf(loaded));
        return Unit.INSTANCE;
    }
}
