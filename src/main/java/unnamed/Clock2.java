package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs an analytics event (the billing helper's "Billing", "iap_mapping" and referrer events). */
public final class Clock2 {
    private Clock2() {
    }

    public static void logEvent(Context context, String name, Bundle params, boolean unused) {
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
        String path = media != null ? media.path : null;
        return path != null ? path : "";
    }

    public static String getImagePath(ResizableLayer layer) {
        return getPath(layer);
    }

    public static String getSourcePath(ResizableLayer layer) {
        return getPath(layer);
    }
}
