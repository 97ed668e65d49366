/*
 * Writes one float under the key, widened to double, then returns the decoded next key so that
 * consecutive writes can chain.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Outlined JSON writer of the layer serializers: stores a value, then decodes the next key. */
public final class JsonFields {
    public static String putThenDecode(float value, JSONObject json, String key, String encoded, String salt) throws JSONException {
        json.put(key, (double) value);
        return StringDecoder.decode(encoded, salt);
    }
}
