/*
 * Base for store items built from one JSON entry. The constructor copies id, name, thumbnail,
 * path, item type and minimum version using opt reads, so absent keys give an empty string or 0.
 * It also gathers the locale array, which matchesLocale later filters by.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An item of the template store read from its JSON entry (collage template, filter, section entry, font, slide
 * template): the lowest app version that may show it and the locales it is offered in (none = everywhere).
 */
public abstract class StoreItem extends UnlockItem {
    public int minVersion;
    public final List<String> locales = new ArrayList<>();
    public String configJson = "";

    public StoreItem() {
    }

    public StoreItem(JSONObject json) {
        this.id = json.optString(StringDecoder.decode("", ""));
        // The remote id starts out equal to the id just read.
        this.remoteId = this.id;
        this.name = json.optString(StringDecoder.decode("", ""));
        this.thumbnail = json.optString(StringDecoder.decode("", ""));
        this.path = json.optString(StringDecoder.decode("", ""));
        this.itemType = json.optInt(StringDecoder.decode("", ""), 0);
        this.minVersion = json.optInt(StringDecoder.decode("", ""), 0);
        JSONArray localeArray = json.optJSONArray(StringDecoder.decode("", ""));
        // A missing array leaves locales empty, which matchesLocale treats as offered in every
        // locale.
        if (localeArray != null) {
            for (int i = 0; i < localeArray.length(); i++) {
                locales.add(localeArray.optString(i));
            }
        }
    }

    /** Whether the item is offered in the given locale. */
    public final boolean matchesLocale(String locale) {
        if (locales.isEmpty()) {
            return true;
        }
        for (String l : locales) {
            // The comparison ignores case, so an entry "en" matches "EN". A null argument matches
            // no entry and only passes when the list is empty.
            if (l.equalsIgnoreCase(locale)) {
                return true;
            }
        }
        return false;
    }
}
