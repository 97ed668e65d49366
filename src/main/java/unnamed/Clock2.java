/*
 * Static helpers: one forwards an event to Firebase Analytics, and the rest read a
 * ResizableLayer's media and bounds for the image editor. The null handling all hinges on
 * startAnchor, which may be absent.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs an analytics event (the billing helper's "Billing", "iap_mapping" and referrer events). */
public final class Clock2 {
    private Clock2() {
    }

    public static void logEvent(Context context, String name, Bundle params, boolean unused) {
        // Forwards the name and params unchanged to the analytics instance for the context.
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    /**
     * The file a layer shows: the path of its picked media (startAnchor; "" when it has none).
     * MagicEditorPage reads it under three names (getPath, getImagePath, getSourcePath) for the same
     * thing: loadImageInfo rebuilds a moved file from startAnchor's folder and name when this path is
     * gone, and buildLayerView reads startAnchor.path inline for the same image.
     */
    public static String getPath(ResizableLayer layer) {
        CropRegion media = layer.startAnchor;
        // A missing media and a media with a null path both end as the empty string, so callers
        // never receive null.
        String path = media != null ? media.path : null;
        return path != null ? path : "";
    }

    // ---- Layer helpers of the image editor (ImageEditActivity). ----

    /** The layer shows a video (its picked media is a video): its picture moves. */
    public static boolean isAnimated(ResizableLayer layer) {
        CropRegion media = layer.startAnchor;
        // A layer without media counts as not animated.
        return media != null && media.isVideo();
    }

    /** The layer's picture can be decoded from its media file: it has media and the media is not a video. */
    public static boolean isEditable(ResizableLayer layer) {
        CropRegion media = layer.startAnchor;
        // Not just the negation of isAnimated: a layer with no media is neither animated nor
        // editable.
        return media != null && !media.isVideo();
    }

    /** The side, in pixels, the layer's picture is decoded at: its longer side times the factor (at least 1). */
    public static int scaledSize(ResizableLayer layer, float factor) {
        // 800x600 at factor 0.5 gives round(400) = 400. A 1x1 layer at 0.1 rounds to 0 and is
        // raised to 1, so the decode size is never zero.
        int side = Math.max(layer.scaledWidth, layer.scaledHeight);
        return Math.max(1, Math.round(side * factor));
    }

    /** The layer has bounds of its own (a crop): relativeBounds is set, not empty and not the whole picture. */
    public static boolean hasCustomBounds(ResizableLayer layer) {
        android.graphics.RectF bounds = layer.relativeBounds;
        // An empty rectangle, with zero or negative width or height, counts as no crop.
        if (bounds == null || bounds.isEmpty()) {
            return false;
        }
        // Exact float comparison: only exactly 0,0,1,1 counts as the whole picture, so
        // 0,0,0.9999,1 is treated as a crop.
        return bounds.left != 0.0f || bounds.top != 0.0f || bounds.right != 1.0f || bounds.bottom != 1.0f;
    }
}
