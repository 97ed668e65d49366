/*
 * Parses one JSON entry of a slide template into a typed element. fromJson picks the subclass, and
 * each constructor reads its fields with opt getters, so a missing key gives a default instead of
 * throwing.
 */
package unnamed;

import org.json.JSONObject;

/**
 * One element of a slide template (SlideConfig): its picture's file name in the template folder and its place on the
 * template canvas (left, top, size, rotation in degrees). type 0 is a text, 1 a picture; a collage of picture cells
 * is a CollageElement, a text a TextElement.
 */
public class TemplateElement {
    public int type;
    public String fileName = "";
    public float left;
    public float top;
    public float width;
    public float height;
    public float rotation;
    /** A type-3 element's whole JSON object as text (it carries a grid layout's config; CollageItemLoader). */
    public String extra = "";

    public TemplateElement(JSONObject json) {
        // Each key comes from StringDecoder. A missing type reads as 0, which fromJson then builds
        // as a text; missing positions, sizes or rotation read as 0.0.
        this.type = json.optInt(StringDecoder.decode("", ""));
        this.fileName = json.optString(StringDecoder.decode("", ""));
        this.left = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        this.top = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        this.width = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        this.height = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        this.rotation = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        // Only type 3 keeps the whole object as text in extra; every other type leaves it "".
        if (this.type == 3) {
            this.extra = json.toString();
        }
    }

    /** The element of an entry: a collage when it lists cells, a text when its type is 0, else a picture. */
    public static TemplateElement fromJson(JSONObject json) {
        // A cell array wins over the type. Otherwise the base parse runs first, and for type 0 the
        // same JSON is parsed again as a TextElement.
        if (json.optJSONArray(StringDecoder.decode("", "")) != null) {
            return new CollageElement(json);
        }
        TemplateElement element = new TemplateElement(json);
        return element.type == 0 ? new TextElement(json) : element;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final float getWidth() {
        return this.width;
    }

    public final float getHeight() {
        return this.height;
    }
}
