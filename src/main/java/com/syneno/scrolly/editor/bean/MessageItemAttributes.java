package com.syneno.scrolly.editor.bean;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.core.graphics.ColorUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtil;
import unnamed.ProtoUtil;
import unnamed.StringDecoder;

/**
 * Editor chat bubble attributes.
 */
public final class MessageItemAttributes implements Serializable {
    public static final int BUBBLE_TYPE_BLUE = 0;
    public static final int BUBBLE_TYPE_GREEN = 1;
    public static final int BUBBLE_TYPE_WHITE = 2;
    public static final int BUBBLE_TYPE_GRADIENT = 3;

    public static final int COLOR_BUBBLE_BLUE = 0xFF0A84FF;
    public static final int COLOR_BUBBLE_GREEN = 0xFF34C759;
    public static final int COLOR_BUBBLE_WHITE = 0xFFE9E9EB;
    public static final int COLOR_TEXT_LIGHT = 0xFFFFFFFF;
    public static final int COLOR_TEXT_DARK = 0xFF000000;

    public static final int DEFAULT_TEXT_SIZE = 20;
    public static final int MAX_TEXT_LENGTH = 200;
    public static final int MAX_LINE_COUNT = 20;

    public static final int TAIL_RIGHT = 0;
    public static final int TAIL_LEFT = 1;

    public static final Companion Companion = new Companion(null);
    private String text = "";
    private int bubbleColorType;
    private int bubbleColor;
    private int textColor;
    private boolean isCustomColor;
    private int tailDirection;
    private String fontPath;
    private int textSize;

    public MessageItemAttributes() {
        fontPath = StringDecoder.decode("", "");
        textSize = DEFAULT_TEXT_SIZE;
        bubbleColor = COLOR_BUBBLE_BLUE;
        textColor = COLOR_TEXT_LIGHT;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }

        public final void copyAttributes(MessageItemAttributes destination, MessageItemAttributes source) {
            if (destination == null || source == null) {
                return;
            }
            destination.setText(source.getText());
            destination.setBubbleColorType(source.getBubbleColorType());
            destination.setBubbleColor(source.getBubbleColor());
            destination.setTextColor(source.getTextColor());
            destination.setCustomColor(source.isCustomColor());
            destination.setTailDirection(source.getTailDirection());
            destination.setFontPath(source.getFontPath());
            destination.setTextSize(source.getTextSize());
        }

        public final MessageItemAttributes copyAttributes(MessageItemAttributes source) {
            MessageItemAttributes copy = new MessageItemAttributes();
            copyAttributes(copy, source);
            return copy;
        }

        private boolean isLightColor(int color) {
            return ColorUtils.calculateLuminance(color) > 0.5;
        }

        public final MessageItemAttributes fromJson(JSONObject json) {
            MessageItemAttributes attributes = new MessageItemAttributes();
            String text = json.optString(StringDecoder.decode("", ""), "");
            attributes.setText(text);
            attributes.setBubbleColorType(json.optInt(StringDecoder.decode("", ""), BUBBLE_TYPE_BLUE));
            attributes.setBubbleColor(json.optInt(StringDecoder.decode("", ""), COLOR_BUBBLE_BLUE));
            attributes.setTextColor(json.optInt(StringDecoder.decode("", ""), COLOR_TEXT_LIGHT));
            attributes.setCustomColor(json.optBoolean(StringDecoder.decode("", ""), false));
            attributes.setTailDirection(json.optInt(StringDecoder.decode("", ""), TAIL_RIGHT));
            String fontPath = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            attributes.setFontPath(fontPath);
            int textSize = json.optInt(StringDecoder.decode("", ""), DEFAULT_TEXT_SIZE);
            attributes.setTextSize(textSize);
            return attributes;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final int getBubbleColorType() {
        return this.bubbleColorType;
    }

    public final void setBubbleColorType(int bubbleColorType) {
        this.bubbleColorType = bubbleColorType;
    }

    public final int getBubbleColor() {
        return this.bubbleColor;
    }

    public final void setBubbleColor(int bubbleColor) {
        this.bubbleColor = bubbleColor;
    }

    public final int getTextColor() {
        return this.textColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public final boolean isCustomColor() {
        return this.isCustomColor;
    }

    public final void setCustomColor(boolean isCustomColor) {
        this.isCustomColor = isCustomColor;
    }

    public final int getTailDirection() {
        return this.tailDirection;
    }

    public final void setTailDirection(int tailDirection) {
        this.tailDirection = tailDirection;
    }

    public final String getFontPath() {
        return this.fontPath;
    }

    public final void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public final int getTextSize() {
        return this.textSize;
    }

    public final void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public final void applyPresetColor(int bubbleColorType) {
        this.bubbleColorType = bubbleColorType;
        this.isCustomColor = false;
        if (bubbleColorType == BUBBLE_TYPE_GREEN) {
            this.bubbleColor = COLOR_BUBBLE_GREEN;
            this.textColor = COLOR_TEXT_LIGHT;
        } else if (bubbleColorType != BUBBLE_TYPE_WHITE) {
            this.bubbleColor = COLOR_BUBBLE_BLUE;
            this.textColor = COLOR_TEXT_LIGHT;
        } else {
            this.bubbleColor = COLOR_BUBBLE_WHITE;
            this.textColor = COLOR_TEXT_DARK;
        }
    }

    public final void applyCustomColor(int bubbleColor) {
        this.bubbleColorType = BUBBLE_TYPE_GRADIENT;
        this.isCustomColor = true;
        this.bubbleColor = bubbleColor;
        this.textColor = Companion.isLightColor(bubbleColor) ? COLOR_TEXT_DARK : COLOR_TEXT_LIGHT;
    }

    public final String colorEventName() {
        int type = this.bubbleColorType;
        return type != BUBBLE_TYPE_GREEN ? type != BUBBLE_TYPE_WHITE ? type != BUBBLE_TYPE_GRADIENT ? StringDecoder.decode("", "") : StringDecoder.decode("", "") : StringDecoder.decode("", "") : StringDecoder.decode("", "");
    }

    public final String tailEventName() {
        return this.tailDirection == TAIL_LEFT ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
    }

    public final String styleEventName() {
        String colorName = colorEventName();
        return ProtoUtil.buildName("", "", tailEventName(), HashUtil.newBuilder(colorName));
    }

    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), this.text);
            json.put(StringDecoder.decode("", ""), this.bubbleColorType);
            json.put(StringDecoder.decode("", ""), this.bubbleColor);
            json.put(StringDecoder.decode("", ""), this.textColor);
            json.put(StringDecoder.decode("", ""), this.isCustomColor);
            json.put(StringDecoder.decode("", ""), this.tailDirection);
            json.put(StringDecoder.decode("", ""), this.fontPath);
            json.put(StringDecoder.decode("", ""), this.textSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
