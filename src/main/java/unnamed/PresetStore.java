/*
 * Holds the grid layouts, with each category index mapped to an ArrayList of ImageSource. load
 * fills the array from the raw resource R.raw.layouts, which holds a JSON array of categories,
 * each an array of layout objects. The array is static and shared by every reader.
 */
package unnamed;

import android.util.SparseArray;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import scroll.collage.carousel.insmix.R;

/**
 * The grid layouts by category (index: category, value: an ArrayList of ImageSource). LayoutChooseFragment reads it as
 * LayoutRepository.layoutsByCategory and CollageItemLoader as PresetStore.presets (one class under two names). It is
 * filled from the layout list the app ships (res/raw/layouts.json).
 */
public final class PresetStore {
    /**
     * Categories are keyed by their position in the JSON array, starting at 0.
     */
    public static final SparseArray presets = new SparseArray();

    private PresetStore() {
    }

    /**
     * Fills {@link #presets} from the app's layout list (CollageItemLoader and the layout list call it while the array
     * is empty): a JSON array by category, each an array of layouts in the form ImageSource reads.
     */
    public static void load(android.content.Context context) {
        // try-with-resources closes the resource stream whether parsing succeeds or fails.
        try (InputStream in = context.getResources().openRawResource(R.raw.layouts)) {
            JSONArray categories = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int category = 0; category < categories.length(); category++) {
                JSONArray layouts = categories.getJSONArray(category);
                ArrayList sources = new ArrayList();
                for (int i = 0; i < layouts.length(); i++) {
                    sources.add(new ImageSource(layouts.getJSONObject(i)));
                }
                // put replaces any earlier list for the same category, so calling load again
                // overwrites the old lists instead of adding to them.
                presets.put(category, sources);
            }
        } catch (java.io.IOException | JSONException e) {
            // Any read or parse error clears the whole array, including categories stored before
            // the error, so callers see either all layouts or none.
            presets.clear();
        }
    }
}
