/*
 * Holds five boolean preferences, one per editor feature, each under its own key, marking whether
 * that feature still shows as new.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Flags that mark editor features as new (the "new" tag on the layer menu). */
public final class AdPrefs {
    /**
     * lazyOf wraps a value that already exists, so each BooleanPref is built when AdPrefs loads,
     * not on first access.
     */
    public static final Lazy featurePref = LazyKt.lazyOf(new BooleanPref("feature_new"));
    public static final Lazy hdExportPref = LazyKt.lazyOf(new BooleanPref("hd_export_new"));
    public static final Lazy watermarkPref = LazyKt.lazyOf(new BooleanPref("watermark_new"));
    public static final Lazy cloudPref = LazyKt.lazyOf(new BooleanPref("cloud_new"));
    public static final Lazy layerPref = LazyKt.lazyOf(new BooleanPref("layer_new"));

    private AdPrefs() {
    }
}
