/*
 * The editor page's contract toward screens and jobs: render and save state, layer and background
 * placement, and page export. The static methods stand in for Kotlin default arguments: each fills
 * the omitted values and forwards to one abstract method, and any trailing int flags or mask is
 * not read. As interface statics, they are called as EditorCallback.name(page, ...), not on a page
 * instance.
 */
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

    /**
     * EditorDefaults.imageLoadPolicy holds ImageLoadPolicy.NONE as the SDK views' default policy.
     */
    void setImageLoadPolicy(ImageLoadPolicy imageLoadPolicy);

    /** Called when the page wants a new render of its preview. */
    void setRequestRenderListener(Function0 action);

    /** The page's background (color, gradient, image or item) as saved with a draft. */
    LayerAnimator getBackgroundInfo();

    /** How many slides (canvases) the page holds (the save dialogs' step count). */
    int getCanvasSize();

    /** Width of one slide's canvas. */
    int getSingleCanvasWidth();

    /** Height of the page's canvases. */
    int getLayoutHeight();

    /** Whether a running save was asked to stop (see setCancelSave). */
    boolean getCancelSave();

    /**
     * Writes every slide as an image file of the export width and returns the written paths (a suspend call;
     * onProgress gets the page index and its fraction, isCancelled is asked between pages).
     */
    java.io.Serializable exportPages(int exportWidth, kotlin.jvm.functions.Function2 onProgress, Function0 isCancelled,
                                     kotlin.coroutines.Continuation continuation);

    /** Whether the page renders through the video SDK (it holds video); the editor then saves with SaveProgressDialog. */
    boolean getUseSdkRender();

    /** The page's aspect ratio item. */
    AspectRatio getRatioItem();

    /**
     * All three values pass through unchanged, so a null bitmap still means a reload from the
     * layer's source.
     */
    static void refreshLayer(EditorCallback page, ResizableLayer layer, Bitmap bitmap, boolean force) {
        page.setLayerBitmap(layer, bitmap, force);
    }

    /**
     * Gives a layer its picture on the page: a clip of a group is updated in its group's view (rebuilt when needed),
     * other layers take the bitmap in their own view; then its transform is applied. touchPoint may be null.
     */
    void updateLayerFilter(ResizableLayer layer, Bitmap bitmap, boolean selected, android.graphics.PointF touchPoint);

    /** Applies a record's transform to the view that draws it. */
    void routeEditEvent(EditLayer layer);

    /** Builds the view of a layer record and puts it on the page (answers the view). */
    Object createLayer(EditLayer layer, boolean resetPosition);

    /** Loads a layer's picture again from its source (with its filter) and gives it to its view. */
    void reloadLayerImage(EditLayer layer, boolean force);

    /** Puts a group record's view on the page with its mask picture and the pictures of its extra masks. */
    void addMaskPage(GroupElement layer, Bitmap mask, java.util.List masks);

    /** Replaces a picture or video record by the page's own layer record and builds its view (answers the new record). */
    EditorLayer addBitmapLayer(ResizableLayer record, CropRegion cropOptions, Bitmap bitmap, String videoPath, boolean muted,
            boolean cropEnabled, long duration, long startTime, long endTime);

    /** A group record's view with its mask pictures (the page's call with its default argument). */
    static void addPage(EditorCallback page, GroupElement layer, Bitmap mask, java.util.ArrayList masks, int flags) {
        // flags is not read; the ArrayList goes in as the List of extra masks.
        page.addMaskPage(layer, mask, masks);
    }

    /** A picture record put on the page from its crop (not muted, no duration or trim: the defaults). */
    static void addLayerData(EditorCallback page, EditorLayer layer, Bitmap bitmap, CropRegion cropOptions, String videoPath, boolean cropEnabled, int flags) {
        // The caller cannot set muted, duration or trim here: they are fixed at false, 0, and -1
        // for both start and end. The new record that addBitmapLayer answers is dropped.
        page.addBitmapLayer(layer, cropOptions, bitmap, videoPath, false, cropEnabled, 0L, -1L, -1L);
    }

    /**
     * A picture record replaced by the page's own layer record built from its crop and bitmap (not muted, no duration or
     * trim: the defaults); answers the new record (addBitmapLayer).
     */
    static EditorLayer createEditorLayer(EditorCallback page, ResizableLayer record, CropRegion cropOptions, Bitmap bitmap, boolean cropEnabled) {
        // The answer replaces record, so the caller must use the returned record from then on. No
        // video path is given.
        return page.addBitmapLayer(record, cropOptions, bitmap, null, false, cropEnabled, 0L, -1L, -1L);
    }

    /** Sets the page's background (null: plain white); consumer, when given, gets a copy of the previous one. */
    void applyBackgroundInfo(LayerAnimator info, kotlin.jvm.functions.Function1 consumer);

    /** applyBackgroundInfo with its default argument (no consumer of the previous background). */
    static void dispatch(EditorCallback page, LayerAnimator info) {
        // With no consumer, the previous background is not handed out; a null info still sets
        // plain white.
        page.applyBackgroundInfo(info, null);
    }

    /** A record's transform changed (the mask says which part): its view takes it. */
    static void notifyLayerChange(EditorCallback page, EditLayer layer, int mask) {
        // mask is not read: whatever part changed, routeEditEvent applies the record's whole
        // transform.
        page.routeEditEvent(layer);
    }

    /** Puts a grid page record's view on the page (createLayer, position kept). */
    static void addImageEditor(EditorCallback page, ImageEditorPage layer, int mask) {
        // resetPosition false keeps the record's place; the view that createLayer answers and the
        // mask are both dropped.
        page.createLayer(layer, false);
    }

    /** Puts a newly placed grid page record's view on the page (createLayer, position kept). */
    static void placeLayer(EditorCallback page, ImageEditorPage layer, int mask) {
        // Same body as addImageEditor, so a newly placed page keeps the position already set on
        // its record.
        page.createLayer(layer, false);
    }

    /** The layer's filter changed: its picture is loaded again with it (the three optional arguments are not used). */
    static void applyFilter(EditorCallback page, EditLayer layer, boolean force, Object source, Object filter, Object onDone, int mask) {
        // Only force reaches the page, and source, filter, onDone and mask are ignored. The new
        // filter must therefore already be on the layer before this call.
        page.reloadLayerImage(layer, force);
    }

    /** Same call as applyFilter, under the name the page's slot update uses. */
    static void requestFilterUpdate(EditorCallback page, EditLayer layer, boolean force, Object source, Object filter, Object onDone, int mask) {
        // Identical to applyFilter; changing one without the other would make the two names behave
        // differently.
        page.reloadLayerImage(layer, force);
    }

    /** Puts an overlay sticker record on the page as a picture view of its bitmap (MagicEditorPage.addOverlayLayer). */
    void addOverlayLayer(StatefulItem layer, Bitmap bitmap, boolean updateState);

    /** addOverlayLayer with its default argument (no undo step for the placing). */
    static void addBitmapItem(EditorCallback page, StatefulItem layer, Bitmap bitmap, int mask) {
        // The int argument is not read; the overlay is always placed with updateState false.
        page.addOverlayLayer(layer, bitmap, false);
    }

    /** updateLayerFilter without a touch point (the page's call with its default argument). */
    static void addElement(EditorCallback page, ResizableLayer layer, Bitmap bitmap, boolean selected) {
        // selected passes through unchanged, and touchPoint is always null here.
        page.updateLayerFilter(layer, bitmap, selected, null);
    }
}
