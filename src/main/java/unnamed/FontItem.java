/*
 * A store item built from JSON by StoreItem; caption starts empty in both constructors.
 */
package unnamed;

import org.json.JSONObject;

/** One downloadable font of the store. */
public final class FontItem extends StoreItem {
    public String caption = "";

    public FontItem() {
    }

    public FontItem(JSONObject json) {
        super(json);
    }
}
