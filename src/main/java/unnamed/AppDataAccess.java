/*
 * Records unlocked names in the key-value store, with one set per kind under its own key. unlock
 * reads the stored set, copies it into a new set, adds the name and writes back only when the name
 * was new; contains checks the stored set directly.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The items the user unlocked by watching a rewarded ad or following the app, kept in the app's key-value store
 * (AdManager) by name: store items (templates, filters, fonts, frames, backgrounds, stickers, slide templates) and grid layouts
 * ({@link #unlockedImages}).
 */
public final class AppDataAccess {
    private static final AppDataAccess INSTANCE = new AppDataAccess();

    public final UnlockedNames unlockedItems = new UnlockedNames(new BooleanPref("unlocked_items"));
    /** Grid layouts (ImageSource) unlocked by name. */
    public final UnlockedNames unlockedImages = new UnlockedNames(new BooleanPref("unlocked_grids"));

    private AppDataAccess() {
    }

    public static AppDataAccess getInstance() {
        return INSTANCE;
    }

    /** Records the store item as unlocked. */
    public final void unlockItem(UnlockItem item) {
        unlockedItems.unlock(item.name);
    }

    /** One kept set of unlocked names. */
    public static final class UnlockedNames {
        public final BooleanPref key;

        public UnlockedNames(BooleanPref key) {
            this.key = key;
        }

        public final synchronized void unlock(String name) {
            // Null or empty names are ignored, so nothing is stored for them.
            if (name == null || name.length() == 0) {
                return;
            }
            Object stored = AdManager.get(key);
            Set<String> names = new HashSet<>();
            // Anything other than a Set under the key is treated as empty and is replaced at the
            // next new name; each element is kept in its string form.
            if (stored instanceof Set) {
                for (Object value : (Set<?>) stored) {
                    names.add(String.valueOf(value));
                }
            }
            // A new set is written instead of changing the stored one in place, and a name already
            // present causes no write. The lock is this UnlockedNames object, so two unlocks
            // through it cannot drop each other's name.
            if (names.add(name)) {
                AdManager.put(key, names);
            }
        }

        public final boolean contains(String name) {
            Object stored = AdManager.get(key);
            // A missing value, or one that is not a Set, counts as not unlocked.
            return stored instanceof Set && ((Set<?>) stored).contains(name);
        }
    }
}
