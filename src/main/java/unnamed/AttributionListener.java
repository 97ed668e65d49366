/*
 * Writes one debug log line that sums up the attribution map it is given.
 */
package unnamed;

import android.util.Log;

import java.util.Map;

/** Hears attribution updates (kind 5: logs the install's source and campaign). */
public final class AttributionListener {
    public final int kind;

    public AttributionListener(int kind) {
        this.kind = kind;
    }

    public final void onAttributionChanged(Map<String, String> values) {
        // Missing keys print as null; the Meta referrer is reported only as present or absent,
        // never its value.
        Log.d("Attribution", "source=" + values.get("utm_source") + " medium=" + values.get("utm_medium")
                + " campaign=" + values.get("utm_campaign") + " meta=" + (values.get("meta_referrer") != null));
    }
}
