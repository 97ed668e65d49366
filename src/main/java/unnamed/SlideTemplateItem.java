/*
 * Store item for slide templates; it adds a built-in icon and a caption, and reads the unlock type
 * from itemType.
 */
package unnamed;

import org.json.JSONObject;

/** A slideshow template of the store, or one built into the app's assets (then with its icon resource). */
public final class SlideTemplateItem extends StoreItem {
    /**
     * Drawable of a built-in template; as an int field it is 0 until set.
     */
    public int iconRes;
    /** The template's caption (the unlock page restores a slide template item with it). */
    public String caption = "";

    public SlideTemplateItem() {
    }

    public SlideTemplateItem(JSONObject json) {
        super(json);
    }

    /** Unlocked by Pro only (unlock type 2, as FavoriteItem.isLocked). */
    public final boolean isPro() {
        // Any other type, such as 0, makes both checks false.
        return itemType == 2;
    }

    /** Unlocked by a rewarded ad (unlock type 1). */
    public final boolean isAdLocked() {
        return itemType == 1;
    }
}
