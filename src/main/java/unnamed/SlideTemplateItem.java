package unnamed;

import org.json.JSONObject;

/** A slideshow template of the store, or one built into the app's assets (then with its icon resource). */
public final class SlideTemplateItem extends StoreItem {
    public int iconRes;

    public SlideTemplateItem(JSONObject json) {
        super(json);
    }
}
