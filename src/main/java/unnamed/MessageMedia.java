package unnamed;

import com.syneno.scrolly.editor.bean.MessageItemAttributes;

import org.json.JSONObject;

/**
 * A template element that is a message bubble (its bubble attributes; CollageItemLoader renders the bubble and adds
 * it as a message record).
 */
public final class MessageMedia extends TemplateElement {
    /**
     * Never null: the bubble's attributes, or defaults when the JSON has none.
     */
    public final MessageItemAttributes attributes;

    public MessageMedia(JSONObject json) {
        super(json);
        // optJSONObject gives null when the key is missing or holds something other than an
        // object, which falls back to new MessageItemAttributes().
        JSONObject attributesJson = json.optJSONObject(StringDecoder.decode("", ""));
        this.attributes = attributesJson != null
                ? MessageItemAttributes.Companion.fromJson(attributesJson)
                : new MessageItemAttributes();
    }
}
