/*
 * On each update, rebuilds a shared static map from the two referrer strings while holding the
 * map's lock, then hands the listener a copy.
 */
package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;

/**
 * The install attribution: the parameters of the Play referrer (utm_source=...&utm_medium=...), and the
 * Meta referrer when there is one. The listener hears each update.
 */
public final class AttributionStore {
    public static final LinkedHashMap<String, String> values = new LinkedHashMap<>();
    public static AttributionListener listener;

    public static void update(String referrer, String metaReferrer) {
        synchronized (values) {
            // Each update replaces everything, so keys from a previous referrer never linger.
            values.clear();
            if (referrer != null && referrer.length() > 0) {
                values.put("referrer", referrer);
                // A dummy host turns the raw query string into a URI that can be parsed, and
                // values come out decoded: "utm_source=google&utm_medium=cpc" gives
                // utm_source=google and utm_medium=cpc; when a name repeats, only its first value
                // is kept.
                Uri query = Uri.parse("https://referrer/?" + referrer);
                for (String name : query.getQueryParameterNames()) {
                    String value = query.getQueryParameter(name);
                    if (value != null) {
                        values.put(name, value);
                    }
                }
            }
            if (metaReferrer != null && metaReferrer.length() > 0) {
                values.put("meta_referrer", metaReferrer);
            }
        }
        // Read once into a local, so the null check and the call use the same listener even if the
        // field is swapped meanwhile.
        AttributionListener current = listener;
        if (current != null) {
            // The listener gets its own copy, so any changes it makes do not reach the shared map.
            current.onAttributionChanged(new LinkedHashMap<>(values));
        }
    }
}
