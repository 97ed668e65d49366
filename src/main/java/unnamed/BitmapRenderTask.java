/*
 * Render callback that feeds the view's cached photo into the scene again and reapplies the view's
 * filter property.
 */
package unnamed;

import android.graphics.Bitmap;

import com.telvivo.gakit.GASingleImageScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Render step of FilterTextureView.applyAlpha (kind 1): the photo is rendered again with the view's property (bitmap is the layer's lookup table). */
public final class BitmapRenderTask implements Function1 {
    public final Bitmap bitmap;
    public final FilterTextureView2 view;
    public final int kind;

    public BitmapRenderTask(Bitmap bitmap, FilterTextureView2 view, int kind) {
        this.bitmap = bitmap;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scene) {
        GASingleImageScene imageScene = (GASingleImageScene) scene;
        // The input is always view.cachedBitmap, not the bitmap field, and it is set without a
        // null check, unlike the source check in BitmapPairTask.
        imageScene.setInputBitmap(view.cachedBitmap);
        view.applyFilterProperty(imageScene, view.getFilterProperty());
        return Unit.INSTANCE;
    }
}
