/*
 * Loader callback that checks what came back, records whether it is usable and forwards the
 * outcome to a two-argument callback.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * MagicEditorPage.loadImageInfo's loader answer when the picture was found again under the draft's base folder
 * (kind 9): marks the layer loaded when a picture came back and hands (bitmap, loaded) to the caller's callback.
 */
public final class CallbackAdapter implements Function1<Object, Object> {
    public final Function2 callback;
    public final int kind;
    public final BooleanFlag loadedFlag;

    public CallbackAdapter(Function2 callback, int kind, BooleanFlag loadedFlag) {
        this.callback = callback;
        this.kind = kind;
        this.loadedFlag = loadedFlag;
    }

    @Override
    public final Object invoke(Object bitmap) {
        // Only a Bitmap that ImageUtils.isValidBitmap accepts counts as loaded; null or any other
        // object does not.
        boolean loaded = bitmap instanceof Bitmap && ImageUtils.isValidBitmap((Bitmap) bitmap);
        // The flag is set before the callback runs, so both see the same answer; an unusable
        // picture is passed on as null with false.
        this.loadedFlag.value = loaded;
        this.callback.invoke(loaded ? bitmap : null, Boolean.valueOf(loaded));
        return Unit.INSTANCE;
    }
}
