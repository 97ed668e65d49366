/*
 * Render callback that feeds a photo into a single-image scene and then has the owning view
 * reapply its current filter property to that scene.
 */
package unnamed;

import android.graphics.Bitmap;

import com.telvivo.gakit.GASingleImageScene;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Render step of FilterTextureView.setSourceBitmaps (kind 0): the scene takes the photo (the first bitmap; the
 * second is the layer's lookup table, which applyFilterProperty loads itself) and the view's filter property is
 * applied to it.
 */
public final class BitmapPairTask implements Function1 {
    public final int kind;
    public final FilterTextureView2 view;
    public final Bitmap source;
    public final Bitmap preview;

    public BitmapPairTask(int kind, FilterTextureView2 view, Bitmap source, Bitmap preview) {
        this.kind = kind;
        this.view = view;
        this.source = source;
        this.preview = preview;
    }

    @Override
    public final Object invoke(Object scene) {
        GASingleImageScene imageScene = (GASingleImageScene) scene;
        // When source is null the scene keeps whatever input it already had, and only the filter
        // property is applied again; preview is never set as input here.
        Bitmap input = source;
        if (input != null) {
            imageScene.setInputBitmap(input);
        }
        // The property is applied after the input is set, so it acts on the new photo.
        view.applyFilterProperty(imageScene, view.getFilterProperty());
        return Unit.INSTANCE;
    }
}
