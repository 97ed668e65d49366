/*
 * Keeps the stored count of free AI cut-out uses, read with a default of 0 and lowered by consume.
 * Also filters layers by how their view rects sit against a given rectangle.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Free uses of the AI cut-out left to a user who is not subscribed (stored; 0 unless granted). */
public final class FreeTrialManager {
    public static final Lazy remainingPref = LazyKt.lazyOf(new BooleanPref("ai_cutout_free_count"));

    private FreeTrialManager() {
    }

    public static int getRemaining() {
        return AdManager.getInt((BooleanPref) remainingPref.getValue(), 0);
    }

    /** Uses up one of the free AI cutouts. */
    public static void consume() {
        // Reads the count and writes one less: a stored 3 becomes 2.
        AdManager.put((BooleanPref) remainingPref.getValue(), Integer.valueOf(getRemaining() - 1));
    }

    /**
     * The layers whose view rect meets rect (lies wholly inside it when fullyInside), in the given order.
     * EditorVideoSlidePreviewLayout asks for the layers on the page being shown.
     */
    public static List<Layer> findLayersInRect(List<Layer> layers, Rect rect, boolean fullyInside) {
        ArrayList<Layer> found = new ArrayList<>();
        for (Layer layer : layers) {
            Rect viewRect = layer.getViewRect();
            // Layers without a view rect are skipped. Rect.intersects needs a real overlap, so a
            // layer spanning 100 to 150 that only touches a rect ending at 100 is not found.
            if (viewRect != null && (fullyInside ? rect.contains(viewRect) : Rect.intersects(rect, viewRect))) {
                found.add(layer);
            }
        }
        return found;
    }
}
