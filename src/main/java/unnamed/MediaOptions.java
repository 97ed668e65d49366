package unnamed;

import java.util.Locale;

import org.json.JSONObject;

public class MediaOptions {
    public final float height;
    public String label;
    public final float offsetX;
    public final float offsetY;
    public String rawJson;
    public final float rotation;
    public final int type;
    public final float width;

    public MediaOptions(JSONObject json) {
        StringDecoder.decode("", "");
        this.label = "";
        this.rawJson = "";
        this.offsetX = (float) json.optDouble(StringDecoder.decode("", ""), 0.0d);
        this.offsetY = (float) json.optDouble(StringDecoder.decode("", ""), 0.0d);
        this.width = (float) json.optDouble(StringDecoder.decode("", ""), 0.0d);
        this.height = (float) json.optDouble(StringDecoder.decode("", ""), 0.0d);
        this.rotation = (float) json.optDouble(StringDecoder.decode("", ""), 0.0d);
        if (this.width <= 0.0f || this.height <= 0.0f) {
            TypedDispatcher.throwIllegalArgument(StringDecoder.decode("", ""));
            throw null;
        }
        String label2 = json.optString(StringDecoder.decode("", ""), "");
        StringDecoder.decode("", "");
        this.label = label2;
        String type = json.optString(StringDecoder.decode("", ""), "");
        StringDecoder.decode("", "");
        String lowerCase = type.toLowerCase(Locale.ROOT);
        StringDecoder.decode("", "");
        switch (lowerCase.hashCode()) {
            case -1890252483:
                if (lowerCase.equals(StringDecoder.decode("", ""))) {
                    this.type = 1;
                    break;
                }
                this.type = 0;
                break;
            case 3556653:
                if (lowerCase.equals(StringDecoder.decode("", ""))) {
                    this.type = 4;
                    break;
                }
                this.type = 0;
                break;
            case 97692013:
                if (lowerCase.equals(StringDecoder.decode("", ""))) {
                    this.type = 2;
                    break;
                }
                this.type = 0;
                break;
            case 100313435:
                if (lowerCase.equals(StringDecoder.decode("", ""))) {
                    this.type = 0;
                    break;
                }
                this.type = 0;
                break;
            case 106642994:
                if (lowerCase.equals(StringDecoder.decode("", ""))) {
                    this.type = 0;
                    break;
                }
                this.type = 0;
                break;
            case 954925063:
                if (lowerCase.equals(StringDecoder.decode("", ""))) {
                    this.type = 5;
                    break;
                }
                this.type = 0;
                break;
            case 3181382:
                if (lowerCase.equals(StringDecoder.decode("", ""))) {
                    this.type = 3;
                    break;
                }
                this.type = 0;
                break;
            default:
                this.type = 0;
                break;
        }
        // Type 3 keeps the whole source object as text
        if (this.type == 3) {
            String jsonText = json.toString();
            StringDecoder.decode("", "");
            this.rawJson = jsonText;
        }
    }

    public final float getHeight() {
        return this.height;
    }

    public final String getLabel() {
        return this.label;
    }

    public final float getWidth() {
        return this.width;
    }
}
