package unnamed;

import org.json.JSONObject;

/** An entry of a store section tab (sticker, background or frame pack). */
public final class SectionItem extends StoreItem {
    public SectionItem(JSONObject json) {
        super(json);
    }
}
