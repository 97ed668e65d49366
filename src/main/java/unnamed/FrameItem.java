/*
 * A store model read from two JSON shapes. The one-argument constructor reads a single frame
 * through StoreItem plus its folder name. The locale constructor reads a group with a localized
 * title and two entry arrays, builds each entry as a frame and keeps only those that match the
 * locale. The unlock checks map itemType 1, 2 and 3 to reward, Pro and follow; any other value
 * needs none of them.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A frame template from the store: its name, id and the slots (TextBlock) photos go into. A store item that may
 * need unlocking (by Pro or a rewarded ad: VideoUnlockFragment), as the other store items.
 */
public final class FrameItem extends StoreItem {
    public String label;
    public String refId;
    public final ArrayList blocks = new ArrayList();
    /** Store group (TemplateRepository): lowest app version that shows it (minVersion) and its two lists of frames. */
    public final ArrayList primaryItems = new ArrayList();
    public final ArrayList secondaryItems = new ArrayList();
    /**
     * A shape frame's spec (StickerLoadSuspendLambda, like the template's collage spec in ImageLoadContinuation: blocks
     * are its cells, path its mask picture): the folder name its files are under, its canvas size in the JSON and the
     * decode options of the mask picture.
     */
    public String resourceName;
    /**
     * Neither JSON constructor sets the canvas size or the mask options, so they start at 0.
     */
    public int canvasWidth;
    public int canvasHeight;
    public int maskOptions;

    public FrameItem() {
    }

    /** A frame of a group's list: the store item's fields and the folder name its files are under. */
    public FrameItem(JSONObject json) {
        super(json);
        this.resourceName = json.optString(StringDecoder.decode("", ""));
    }

    /** Only Pro users may use the frame (unlock mode 2, as UnlockItem.itemType). */
    public final boolean needsUnlock() {
        return itemType == 2;
    }

    /** Unlocked by following on Instagram (unlock mode 3). */
    public final boolean needsSubscription() {
        return itemType == 3;
    }

    /** Unlocked by a rewarded ad (unlock mode 1). */
    public final boolean supportsRewardUnlock() {
        return itemType == 1;
    }

    /** A frame group of the store file: its title in the given locale (else its default title) and entries. */
    public FrameItem(String locale, JSONObject json) {
        // The group constructor runs StoreItem's no-argument constructor, so only the fields
        // assigned below are read from the JSON.
        this.refId = json.optString(StringDecoder.decode("", ""));
        this.minVersion = json.optInt(StringDecoder.decode("", ""), 0);
        JSONObject titles = json.optJSONObject(StringDecoder.decode("", ""));
        // For example, locale "fr" with titles holding only "en" falls back to the plain title,
        // and a missing titles object does the same.
        this.label = titles != null && titles.has(locale) ? titles.optString(locale)
                : json.optString(StringDecoder.decode("", ""));
        readEntries(json.optJSONArray(StringDecoder.decode("", "")), locale, primaryItems);
        readEntries(json.optJSONArray(StringDecoder.decode("", "")), locale, secondaryItems);
    }

    private static void readEntries(JSONArray array, String locale, ArrayList into) {
        // A missing array leaves the list empty; elements that are not objects are skipped.
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject entry = array.optJSONObject(i);
            if (entry != null) {
                FrameItem item = new FrameItem(entry);
                // Entries that fail matchesLocale are dropped, so a list can be shorter than its
                // array.
                if (item.matchesLocale(locale)) {
                    into.add(item);
                }
            }
        }
    }
}
