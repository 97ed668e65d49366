/*
 * Parses the JSON in the constructor: the canvas size, the background fields, and an element array
 * whose entries each become a TemplateElement in array order.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A slide template's layout (its config JSON, read by ImageLoadContinuation): the size of the canvas it was laid
 * out on and its elements in drawing order; ImageLoadContinuation makes one layer of each element.
 */
public final class SlideConfig {
    public int width;
    public int height;
    public final ArrayList elements = new ArrayList();
    /** The background picture's file name in the template folder, and the background colour ("#rrggbb"); empty when
     * the template has none (CollageItemLoader applies them after the elements). */
    public String backgroundImage = "";
    public String backgroundColor = "";

    /**
     * Throws JSONException only when the text is not a JSON object; every field is read with an
     * opt method, so missing sizes give 0 and missing background strings give empty.
     */
    public SlideConfig(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        this.width = root.optInt(StringDecoder.decode("", ""));
        this.height = root.optInt(StringDecoder.decode("", ""));
        this.backgroundImage = root.optString(StringDecoder.decode("", ""));
        this.backgroundColor = root.optString(StringDecoder.decode("", ""));
        JSONArray array = root.optJSONArray(StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                // Array entries that are not objects are skipped, and the remaining elements keep
                // their order.
                if (item != null) {
                    this.elements.add(TemplateElement.fromJson(item));
                }
            }
        }
    }
}
