/*
 * Builds a text element from its template JSON: the base fields come from TemplateElement, then
 * the attributes object, when the JSON has one, becomes a TextItemAttributes; without it the
 * element gets default attributes.
 */
package unnamed;

import com.syneno.scrolly.editor.bean.TextItemAttributes;

import org.json.JSONObject;

/**
 * A template element that is a styled text (its text attributes; CollageItemLoader draws it at three times its size,
 * crops it to its content and adds it as a text record).
 */
public final class TextMedia extends TemplateElement {
    public final TextItemAttributes attributes;

    public TextMedia(JSONObject json) {
        super(json);
        JSONObject attributesJson = json.optJSONObject(StringDecoder.decode("", ""));
        this.attributes = attributesJson != null
                ? TextItemAttributes.Companion.fromJson(attributesJson, 1.0E-4f)
                : new TextItemAttributes();
    }
}
