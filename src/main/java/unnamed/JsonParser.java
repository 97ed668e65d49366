/*
 * Turns a JSON object into a parsed result of the implementation's chosen type.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonParser {
    Object parse(JSONObject json);
}
