/*
 * A process-wide static store: values maps keys to fetched strings, and every getter falls back to
 * the caller's default when a key is absent. It also builds the sticker and frame panels' tab and
 * page lists from snapshots of TemplateRepository's lists. It holds a gradient preset list that
 * starts empty, plus two small helpers. The map and preset list are concurrent, and the panel
 * lists are copied under the stored list's lock, so each caller works on its own snapshot.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote-config values with the defaults the code holds at each call: a key answers its fetched
 * value once {@link #update} has stored one, else the caller's default. Also holds the
 * precondition checks the shrinker merged in.
 */
public final class RemoteConfig {
    /**
     * A ConcurrentHashMap, so lookups need no lock; it rejects null keys, so getString with a null
     * key throws NullPointerException.
     */
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    /**
     * Gradient presets drawn as rounded GradientDrawables, keyed by the drawable id they stand for
     * (GradientDrawableSpec.cornerRadius holds that id; StyleEditText's text background). No preset list
     * is in the source: it stays empty until one is registered, and the drawable itself is used.
     */
    private static final java.util.List<GradientDrawableSpec> gradientList = new java.util.concurrent.CopyOnWriteArrayList<>();

    private RemoteConfig() {
    }

    /**
     * Returns the live list, not a copy: anything one caller adds is seen by every other reader.
     */
    public static java.util.List<GradientDrawableSpec> getGradientList() {
        return gradientList;
    }

    /**
     * The sticker panel's categories (StickerFragment): first the tabs, second one page fragment per tab, in the
     * same order: the store's section tabs (TemplateRepository.tabItems, whose load the panel hears as event 20; no
     * other class reads them), each shown by a StickerSubFragment
     */
    public static kotlin.Pair loadCategories(BaseBindingActivity activity) {
        java.util.ArrayList tabs;
        java.util.List stored = TemplateRepository.getInstance().tabItems;
        // Copying under the list's monitor yields a snapshot the loop can walk. This only holds
        // off writers that lock the same list.
        synchronized (stored) {
            tabs = new java.util.ArrayList(stored);
        }
        java.util.ArrayList pages = new java.util.ArrayList();
        // One page per tab in the same order, so index i of the first list matches index i of the
        // second; no tabs gives two empty lists.
        for (Object tab : tabs) {
            StickerSubFragment page = new StickerSubFragment();
            page.category = (SectionTab) tab;
            pages.add(page);
        }
        return new kotlin.Pair(tabs, pages);
    }

    /**
     * The frame panel's categories (FrameFragment, read off the main thread by SlotLoadCoroutine): first the frame
     * groups of the store (TemplateRepository.groupItems, the order of the store file), second one page fragment
     * per group
     */
    public static kotlin.Pair captureBounds() {
        java.util.ArrayList groups;
        java.util.List stored = TemplateRepository.getInstance().groupItems;
        // Same snapshot rule as loadCategories, here on the group list.
        synchronized (stored) {
            groups = new java.util.ArrayList(stored);
        }
        java.util.ArrayList pages = new java.util.ArrayList();
        // One page per group, index for index; no groups gives two empty lists.
        for (Object group : groups) {
            FrameSubFragment page = new FrameSubFragment();
            page.group = (FrameItem) group;
            pages.add(page);
        }
        return new kotlin.Pair(groups, pages);
    }

    public static String getString(String key, String defaultValue) {
        String value = values.get(key);
        return value != null ? value : defaultValue;
    }

    /**
     * The context and config arguments are ignored; only the key is looked up.
     */
    public static String getString(Context context, Object config, String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    /** A flag; false unless fetched as "true". */
    public static boolean getBoolean(Context context, Object config, String key) {
        // parseBoolean ignores case: "TRUE" gives true, while "yes", "1" or a missing key give
        // false.
        return Boolean.parseBoolean(getString(key, "false"));
    }

    /**
     * A fetched " 12 " gives 12 after the trim; "12.5", "abc" or a missing key give defaultValue.
     */
    public static int getInt(Context context, Object config, String key, int defaultValue) {
        String value = values.get(key);
        if (value == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    // ---- preconditions ----

    public static void checkArgument(boolean expression) {
        // Throws without a message.
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** The object's identity hash as hex, as Object.toString writes it. */
    public static String hexAddress(Object object) {
        // An identity hash of 255 gives "ff".
        return Integer.toHexString(System.identityHashCode(object));
    }
}
