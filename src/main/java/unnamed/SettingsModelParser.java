/*
 * Turns a JSON object into a SettingsModel by walking one array and converting each object entry
 * into a ResourceItem through parseItem. Parsing is lenient: every field is read with an opt
 * method and a default, so absent or mistyped values do not throw.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the resource list: an array of items, each with its id, address, name, dates, lowest app
 * version, type, network types, flags, version and extra text. The JSON keys are hidden strings.
 */
public final class SettingsModelParser {

    private SettingsModelParser() {
    }

    public static SettingsModel parse(JSONObject json) {
        ArrayList items = new ArrayList<>();
        // A missing array yields a model with an empty list rather than an error.
        JSONArray array = json.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject entry = array.optJSONObject(i);
                // Entries that are not JSON objects are skipped, so list indexes may differ from
                // array indexes.
                if (entry != null) {
                    items.add(parseItem(entry));
                }
            }
        }
        return new SettingsModel(items);
    }

    private static ResourceItem parseItem(JSONObject entry) {
        ArrayList networks = new ArrayList<>();
        JSONArray networkArray = entry.optJSONArray(StringDecoder.decode("", ""));
        if (networkArray != null) {
            for (int i = 0; i < networkArray.length(); i++) {
                // optInt gives 0 for an element that is not a number.
                networks.add(networkArray.optInt(i));
            }
        }
        // Missing strings become empty, ints 0 and booleans false; the argument order must match
        // ResourceItem's constructor.
        return new ResourceItem(
                entry.optString(StringDecoder.decode("", ""), ""),
                entry.optString(StringDecoder.decode("", ""), ""),
                entry.optString(StringDecoder.decode("", ""), ""),
                entry.optString(StringDecoder.decode("", ""), ""),
                entry.optString(StringDecoder.decode("", ""), ""),
                entry.optInt(StringDecoder.decode("", ""), 0),
                entry.optInt(StringDecoder.decode("", ""), 0),
                networks,
                entry.optBoolean(StringDecoder.decode("", ""), false),
                entry.optBoolean(StringDecoder.decode("", ""), false),
                entry.optInt(StringDecoder.decode("", ""), 0),
                entry.optString(StringDecoder.decode("", ""), ""));
    }
}
