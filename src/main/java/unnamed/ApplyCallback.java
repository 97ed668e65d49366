/*
 * Receives the result of an asynchronous bitmap load for one layer hit and applies it only while
 * that hit is still current. invoke looks the hit up again by the clip's stepIndex; a different
 * instance means the view was rebuilt in the meantime, so the late result is dropped.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MagicEditorPage.buildLayerView's answer for one clip of a group view (kind 0): the clip's picture loaded from path
 * goes into its hit when the bitmap check passes and the view still holds that hit; otherwise the hit is emptied.
 */
public final class ApplyCallback implements Function1<Object, Object> {
    public final ElementItem clip;
    public final String path;
    public final BaseLayerView view;
    public final Function1 bitmapCheck;
    public final LayerHit hit;
    public final int kind;

    public ApplyCallback(ElementItem clip, String path, BaseLayerView view, Function1 bitmapCheck, LayerHit hit, int kind) {
        this.clip = clip;
        this.path = path;
        this.view = view;
        this.bitmapCheck = bitmapCheck;
        this.hit = hit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object bitmap) {
        if (this.view.findHit(this.clip.stepIndex) != this.hit) {
            return Unit.INSTANCE;
        }
        // Anything that is not a Bitmap, or a Bitmap the check rejects, clears the hit's image
        // instead of leaving an older picture in place.
        if (bitmap instanceof Bitmap && (Boolean) this.bitmapCheck.invoke(bitmap)) {
            this.hit.setImage((Bitmap) bitmap);
        } else {
            this.hit.setImage(null);
        }
        // Refresh runs in both branches, so the hit redraws with its new image or without one.
        this.hit.refresh();
        return Unit.INSTANCE;
    }
}
