package unnamed;

import android.util.SparseArray;

/**
 * The grid layouts by category (index: category, value: an ArrayList of ImageSource). LayoutChooseFragment reads it as
 * LayoutRepository.layoutsByCategory and CollageItemLoader as PresetStore.presets (one class under two names). The
 * first commit holds no layout list or asset to fill it from, so it stays empty.
 */
public final class PresetStore {
    public static final SparseArray presets = new SparseArray();

    private PresetStore() {
    }

    /**
     * Fills {@link #presets} from the app's layout list (CollageItemLoader calls it while the array is empty). The
     * first commit holds neither that list nor its reader, so nothing is added and the array stays empty.
     */
    public static void load(android.content.Context context) {
    }
}
