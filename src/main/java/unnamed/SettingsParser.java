/*
 * Hands the whole object to AppUtils.parseStringMap together with a fixed key, and returns the
 * result untyped as Object.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reads a type-1 resource: its localized texts per locale (under a hidden key). Nothing in the tree
 * reads a type-1 resource's content; ResourceManager keeps it in its cache by item key.
 */
public final class SettingsParser {

    private SettingsParser() {
    }

    public static Object parse(JSONObject json) {
        return AppUtils.parseStringMap(StringDecoder.decode("", ""), json);
    }
}
