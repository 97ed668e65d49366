/*
 * Text element parsed on top of the base fields, which super(json) reads first.
 */
package unnamed;

import android.graphics.PointF;

import org.json.JSONObject;

/**
 * A text element of a slide template: its text, opacity in percent, text size (template canvas units), colour
 * ("#rrggbb") and the point of the element the text is placed by (fractions of the element).
 */
public final class TextElement extends TemplateElement {
    public String text;
    public int opacity;
    public float textSize;
    public String color;
    public PointF pivot;
    /** The element's effect, its parameter and whether it is on (CollageItemLoader puts them on the text record);
     * no file sets them. */
    public ItemEffect effect;
    public float effectParam;
    public boolean effectEnabled;

    public TextElement(JSONObject json) {
        super(json);
        // Missing keys fall back to defaults: text to "", opacity to 100, size to 0, colour to
        // "#000000", and each pivot coordinate to 0.5, the middle.
        this.text = json.optString(StringDecoder.decode("", ""));
        this.opacity = json.optInt(StringDecoder.decode("", ""), 100);
        this.textSize = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        this.color = json.optString(StringDecoder.decode("", ""), "#000000");
        // A pivot is always created, so it is never null after parsing.
        this.pivot = new PointF(
                (float) json.optDouble(StringDecoder.decode("", ""), 0.5),
                (float) json.optDouble(StringDecoder.decode("", ""), 0.5));
    }
}
