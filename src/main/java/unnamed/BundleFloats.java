/*
 * Static conversions for the serializers: a colour int to hex text, and a lookup in a
 * locale-to-text map with fallbacks.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

/** Outlined value helpers of the editor's serializers. */
public final class BundleFloats {
    /** The color as the layer JSON keeps it: "#AARRGGBB" (read back with Color.parseColor). */
    public static String fromColor(int color) {
        // %08X prints the int unsigned and zero-padded, e.g. 0xFF112233 gives "#FF112233" and
        // 0x00FF0000 gives "#00FF0000".
        return String.format(Locale.ROOT, "#%08X", color);
    }

    /**
     * The value of a store item's localized property map (locale tag -> text, e.g. a collection's titles) for the
     * locale tag: the exact tag, else its language, else the first value; "" for an empty map.
     */
    public static String format(String localeTag, Map map) {
        if (map == null || map.isEmpty()) {
            return "";
        }
        Object value = map.get(localeTag);
        if (value == null && localeTag != null) {
            // The language is the text before the first '-', or before '_' when there is no '-',
            // e.g. "pt-BR" or "pt_BR" falls back to "pt"; a separator at index 0 gives no
            // fallback.
            int cut = localeTag.indexOf('-') >= 0 ? localeTag.indexOf('-') : localeTag.indexOf('_');
            if (cut > 0) {
                value = map.get(localeTag.substring(0, cut));
            }
        }
        if (value == null) {
            // The last resort is the first value the map's iteration yields, so the result depends
            // on the map's order.
            value = map.values().iterator().next();
        }
        return String.valueOf(value);
    }

    public static String getLocalizedString(Locale locale, Map map) {
        // toLanguageTag separates with '-', so "zh-Hant-TW" is tried whole and then as "zh".
        return format(locale.toLanguageTag(), map);
    }

    /** The value under the key, "" when absent. */
    public static String getValue(String key, Map map) {
        Object value = map != null ? map.get(key) : null;
        return value != null ? String.valueOf(value) : "";
    }
}
