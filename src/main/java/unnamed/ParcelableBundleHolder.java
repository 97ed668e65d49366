/*
 * Wraps a message Bundle and builds its string data map lazily on the first getData call. Later
 * calls return the same cached map.
 */
package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A received push message: its extras, and its notification part once read. The data payload is every
 * string extra except the sender, type and collapse key and the keys reserved for Google ("google.",
 * "gcm.").
 */
public final class ParcelableBundleHolder {
    public final Bundle bundle;
    public ModelDescriptorBuilder notification;
    public Map<String, String> data;

    public ParcelableBundleHolder(Bundle bundle) {
        // A null bundle is replaced by an empty one, so getData then yields an empty map instead
        // of failing.
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public final Map<String, String> getData() {
        if (data == null) {
            HashMap<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-string extras are skipped, and so are the reserved-prefix keys and the
                // routing keys.
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            // The map is wrapped read-only, so a caller's attempt to change it throws instead of
            // altering the cached copy.
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }
}
