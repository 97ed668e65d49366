package unnamed;

import android.graphics.Bitmap;

import com.fx.yxvideoslidesdk.model.ImageLoadPolicy;

import kotlin.jvm.functions.Function0;

/**
 * The editor page as its screens and jobs see it (MagicEditorPage implements it; they find it as the
 * edit_view). The statics are the page's calls with default arguments.
 */
public interface EditorCallback {
    /** Gives a layer's view its bitmap (null: reload it from the layer's source); force redraws even when unchanged. */
    void setLayerBitmap(ResizableLayer layer, Bitmap bitmap, boolean force);

    /** Asks a running save to stop (the save dialogs reset it to false before saving). */
    void setCancelSave(boolean cancelSave);

    /** Starts or stops the video decoders of the page's video layers. */
    void setEditorVideoDecodersActive(boolean active);

    void setImageLoadPolicy(ImageLoadPolicy imageLoadPolicy);

    /** Called when the page wants a new render of its preview. */
    void setRequestRenderListener(Function0 action);

    static void refreshLayer(EditorCallback page, ResizableLayer layer, Bitmap bitmap, boolean force) {
        page.setLayerBitmap(layer, bitmap, force);
    }
}
