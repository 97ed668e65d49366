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

    /** The page's background (color, gradient, image or item) as saved with a draft. */
    LayerAnimator getBackgroundInfo();

    /** How many slides (canvases) the page holds (the save dialogs' step count). Added by helper-62. */
    int getCanvasSize();

    /** Width of one slide's canvas. Added by helper-62. */
    int getSingleCanvasWidth();

    /** Height of the page's canvases. Added by helper-62. */
    int getLayoutHeight();

    /** Whether a running save was asked to stop (see setCancelSave). Added by helper-62. */
    boolean getCancelSave();

    /**
     * Writes every slide as an image file of the export width and returns the written paths (a suspend call;
     * onProgress gets the page index and its fraction, isCancelled is asked between pages). Added by helper-62.
     */
    java.io.Serializable exportPages(int exportWidth, kotlin.jvm.functions.Function2 onProgress, Function0 isCancelled,
                                     kotlin.coroutines.Continuation continuation);

    /** Whether the page renders through the video SDK (it holds video); the editor then saves with SaveProgressDialog. Added by helper-62. */
    boolean getUseSdkRender();

    /** The page's aspect ratio item. Added by helper-62. */
    AspectRatio getRatioItem();

    static void refreshLayer(EditorCallback page, ResizableLayer layer, Bitmap bitmap, boolean force) {
        page.setLayerBitmap(layer, bitmap, force);
    }
}
