/*
 * Holds preference keys only. openTimesPref is built together with the class, while the other two
 * are built on the first getValue of their Lazy, once each.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Keys of the start and ad state in the app's store: how often the app was opened, whether the install
 * referrer was fetched, and whether the guide message (the language guide) was shown.
 */
public final class AdConfig {
    public static final BooleanPref openTimesPref = new BooleanPref("open_times");
    public static final Lazy referrerFetched = LazyKt.lazy(() -> new BooleanPref("referrer_fetched"));
    public static final Lazy showGuideMsg = LazyKt.lazy(() -> new BooleanPref("show_guide_msg"));

    public static BooleanPref openTimes() {
        return openTimesPref;
    }
}
