/*
 * A single static forwarder to Formatter.format; nothing is parsed here.
 */
package unnamed;

import org.json.JSONObject;

/** JSON reading helpers of the editor model (the string under a hidden name, or the fallback). */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static String optString(String data, String key, JSONObject json, String fallback) {
        return Formatter.format(data, key, json, fallback);
    }
}
