/*
 * Static holder of the last click's time and ids, plus a helper that copies a collection into a
 * new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Guards against fast double clicks: the last clicked view and when it was clicked. */
public final class ClickGuard {
    public static long lastClickTime;
    public static int lastClickId;
    public static int lastViewId;

    private ClickGuard() {
    }

    /** A copy of the observers, to be notified without holding the set. */
    public static List snapshot(Collection observers) {
        // The new ArrayList does not follow later changes to the source; a null collection throws.
        return new ArrayList(observers);
    }
}
