/*
 * Stores the float, widened to double, then decodes the next key. As with any JSONObject.put of a
 * double, NaN or infinity throws JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Outlined JSON writer of ImageItem: stores x under the key, returns the decoded key for y. */
public final class JsonHelper {
    public static String putFloat(float value, JSONObject json, String key, String encoded, String salt) throws JSONException {
        json.put(key, (double) value);
        return StringDecoder.decode(encoded, salt);
    }
}
