package unnamed;

import org.json.JSONObject;

/** A filter of the store (filter tabs of TemplateRepository). */
public final class FilterItem extends StoreItem {
    /** The filter's label, and its level (added by helper-66: the unlock page restores a filter item with them). */
    public String label = "";
    public int level;

    public FilterItem() {
    }

    public FilterItem(JSONObject json) {
        super(json);
    }
}
