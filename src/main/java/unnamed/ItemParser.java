/*
 * Builds a SettingsSnapshot from one JSON object by reading each field under its own decoded key.
 * The thirteen values are passed by position, so their order must match the SettingsSnapshot
 * constructor. A missing number defaults to 0 and a missing string to an empty string.
 */
package unnamed;

import org.json.JSONObject;

/**
 * Reads a type-2 resource (the "post to win Pro" campaign) into its SettingsSnapshot: localized
 * texts per locale, the creators count, the tag, the terms and the names of its image files. The
 * JSON keys are hidden strings.
 */
public final class ItemParser {

    private ItemParser() {
    }

    public static SettingsSnapshot parse(JSONObject json) {
        return new SettingsSnapshot(
                AppUtils.parseStringMap(StringDecoder.decode("", ""), json),
                AppUtils.parseStringMap(StringDecoder.decode("", ""), json),
                json.optInt(StringDecoder.decode("", ""), 0),
                AppUtils.parseStringMap(StringDecoder.decode("", ""), json),
                json.optString(StringDecoder.decode("", ""), ""),
                AppUtils.parseStringMap(StringDecoder.decode("", ""), json),
                AppUtils.parseStringMap(StringDecoder.decode("", ""), json),
                AppUtils.parseStringMap(StringDecoder.decode("", ""), json),
                AppUtils.parseStringListMap(StringDecoder.decode("", ""), json),
                optName(json),
                optName(json),
                optName(json),
                json.optString(StringDecoder.decode("", ""), ""));
    }

    /** A file name of the resource, null when the key is missing. */
    private static String optName(JSONObject json) {
        // Returning null rather than an empty string lets a caller tell an absent key from a file
        // name that is present but empty.
        String key = StringDecoder.decode("", "");
        return json.has(key) ? json.optString(key, "") : null;
    }
}
