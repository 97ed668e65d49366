package unnamed;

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
}
