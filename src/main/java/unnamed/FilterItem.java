package unnamed;

import org.json.JSONObject;

/** A filter of the store (filter tabs of TemplateRepository). */
public final class FilterItem extends StoreItem {
    public FilterItem(JSONObject json) {
        super(json);
    }
}
