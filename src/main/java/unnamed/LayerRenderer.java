/*
 * Chooses between a video view and a picture view for one editor layer. It reuses the previous
 * view when its kind matches and reports whether a new view was made.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Makes the view of a single picture or video layer of the editor page (MagicEditorPage.addBitmapLayer,
 * ImageEditActivity).
 */
public final class LayerRenderer {
    private LayerRenderer() {
    }

    /**
     * A layer with a video path gets a video layer view: its clip (the layer's trim range) is put into the page's SDK
     * document and the view plays it (the clip's composition id is kept as the layer's sdkSourceId); any other layer
     * gets a picture view showing bitmap. The previous view of the layer is reused when it is of the same kind (its old
     * clip is taken out of the document first); layerType and the last flag are the caller's and change nothing here.
     */
    public static LayerCreateResult createLayer(Context context, CanvasLayer previous, EditorLayer layer, Bitmap bitmap, String videoPath,
            boolean muted, int layerType, CompositionManager manager, boolean flag) {
        // A null or empty path falls through to the picture branch.
        if (videoPath != null && videoPath.length() != 0) {
            VideoPreviewView2 view;
            boolean created;
            if (previous instanceof VideoPreviewView2) {
                view = (VideoPreviewView2) previous;
                created = false;
                Long oldId = view.mediaItemId;
                if (oldId != null) {
                    // The reused view's old clip leaves the document before the new one is added,
                    // so rebuilding a layer does not leave its previous clip behind.
                    manager.removeSafely(oldId.longValue());
                }
            } else {
                view = new VideoPreviewView2(context, manager);
                created = true;
            }
            ClipInfo clip = layer instanceof AudioToggleLayer ? ((AudioToggleLayer) layer).trimRange : null;
            // Without a trim range both bounds are -1. A range of 1000 to 5000 gives the view that
            // pair, while 5000 to 1000 gives it null.
            long start = clip != null ? clip.trimStart : -1L;
            long end = clip != null ? clip.trimEnd : -1L;
            long id = manager.addVideoClip(start, end, videoPath, muted);
            if (clip != null) {
                // Only layers with a trim range keep the new composition id; other layers record
                // it nowhere here.
                clip.sdkSourceId = id;
            }
            // The view reads no range (null) as the whole clip, as addVideoClip takes an end not after the start.
            view.setVideoSource(id, videoPath, !muted, start >= 0L && end > start ? new kotlin.Pair(start, end) : null);
            return new LayerCreateResult(view, created);
        }
        CanvasLayer view;
        boolean created;
        if (previous instanceof ImageLayerView) {
            view = previous;
            created = false;
        } else {
            view = new ImageLayerView(context);
            created = true;
        }
        // A null bitmap leaves a reused view showing its previous picture and leaves a new view
        // without one.
        if (bitmap != null) {
            view.setImage(bitmap);
        }
        return new LayerCreateResult(view, created);
    }
}
