/*
 * Process-wide map from each activity to its set of feature keys, changed only through the
 * synchronized add and remove. Weak keys let a destroyed activity's entry go with it.
 */
package unnamed;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/** The Pro-only features a screen has in use (by key), per activity: a panel adds its key while it shows a locked item. */
public final class ProFeatureRegistry {
    public static final WeakHashMap FEATURES = new WeakHashMap();

    private ProFeatureRegistry() {
    }

    public static synchronized void add(Activity activity, String key) {
        if (activity == null) {
            return;
        }
        Set keys = (Set) FEATURES.get(activity);
        if (keys == null) {
            keys = new HashSet();
            FEATURES.put(activity, keys);
        }
        // A set: adding a key twice keeps one entry, so a single remove clears it.
        keys.add(key);
    }

    public static synchronized void remove(Activity activity, String key) {
        if (activity == null) {
            return;
        }
        Set keys = (Set) FEATURES.get(activity);
        if (keys != null) {
            keys.remove(key);
            // Empty sets are dropped, so the map holds only activities that have keys.
            if (keys.isEmpty()) {
                FEATURES.remove(activity);
            }
        }
    }
}
