package com.syneno.scrolly.editor.bean

import android.graphics.Color
import android.graphics.Rect
import android.text.Layout
import android.text.TextUtils
import java.io.Serializable
import java.util.Locale
import kotlin.math.min
import org.json.JSONException
import org.json.JSONObject
import unnamed.BundleFloats
import unnamed.ColorPalette
import unnamed.AppContextProvider as ContextHolder
import unnamed.DensityUtils
import unnamed.StringDecoder

class TextItemAttributes : Serializable {
    var alignment = Layout.Alignment.ALIGN_CENTER
    var isBold = false
    var isItalic = false
    var isUnderLine = false
    var isMiddleLine = false
    var letterSpacingProgress = 0
        private set
    var lineSpacingProgress = 0
        private set
    var textColor: Int = Color.parseColor(ColorPalette.colors[0])
        private set
    var isPickedTextColor = false
    var textSize = 0
    var fontPath = StringDecoder.decode("", "")
    var textAlpha = 1f
    var text: String = ""
        private set
    var inputText = ""
    var isTextUpper = false
    var textGradientColor = 0
    var shadowAlpha = 0f
    var shadowColor = Color.parseColor(ColorPalette.colors[0])
        private set
    var isPickedShadowColor = false
    var shadowDegree = 0
    var shadowOffsetX = 0f
    var shadowOffsetY = 0f
    var shadowGradientColor = 0
    var shadowAngle = 0f
    var shadowDistance = 0f
        set(shadowDistance) {
            field = shadowDistance
        }
    var borderColor: Int = Color.parseColor(ColorPalette.colors[0])
        private set
    var isPickedBorderColor = false
    var borderWidthProgress = 0
    var borderGradientColor = 0
    var shadowPresetSelectedIndex = 0
    var borderPresetSelectedIndex = 0
    var backgroundColor: Int = -2
        private set
    var isPickedBackgroundColor = false
    var backgroundAlpha = 0f
    var backgroundGradientColor = 0
    var enableShowBackground = false

    fun enableShowBorder(): Boolean {
        return (borderColor != 0 || borderGradientColor != 0) && borderWidthProgress != 0
    }

    fun enableShowLabel(): Boolean {
        return (backgroundColor != 0 || backgroundGradientColor != 0) && backgroundAlpha != 0f && enableShowBackground
    }

    fun enableShowShadow(): Boolean {
        return shadowColor != 0 || shadowGradientColor != 0
    }

    fun getLetterSpacing(): Float {
        return letterSpacingProgress / 1000f * 5
    }

    fun getLineSpacing(): Float {
        return lineSpacingProgress / 1000f * 5 + 1
    }

    fun setLetterSpacing(letterSpacingProgress: Int) {
        this.letterSpacingProgress = letterSpacingProgress
    }

    fun setLineSpacing(lineSpacingProgress: Int) {
        this.lineSpacingProgress = lineSpacingProgress
    }

    fun setText(text: String, updateInput: Boolean = true) {
        this.text = text
        if (updateInput) {
            inputText = text
        }
        if (isTextUpper) {
            this.text = text.uppercase(Locale.ROOT)
        }
    }

    fun setTextColor(textColor: Int, isPickedTextColor: Boolean) {
        this.textColor = textColor
        this.isPickedTextColor = isPickedTextColor
        textGradientColor = 0
    }

    fun setShadowColor(shadowColor: Int, isPickedShadowColor: Boolean) {
        this.shadowColor = shadowColor
        this.isPickedShadowColor = isPickedShadowColor
        shadowGradientColor = 0
    }

    fun setBorderColor(borderColor: Int, isPickedBorderColor: Boolean) {
        this.borderColor = borderColor
        this.isPickedBorderColor = isPickedBorderColor
        borderGradientColor = 0
    }

    fun setBackgroundColor(backgroundColor: Int, isPickedBackgroundColor: Boolean) {
        this.backgroundColor = backgroundColor
        this.isPickedBackgroundColor = isPickedBackgroundColor
        backgroundGradientColor = 0
    }

    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put(StringDecoder.decode("", ""),
                when (this.alignment) {
                    Layout.Alignment.ALIGN_NORMAL -> StringDecoder.decode("", "")
                    Layout.Alignment.ALIGN_CENTER -> StringDecoder.decode("", "")
                    Layout.Alignment.ALIGN_OPPOSITE -> StringDecoder.decode("", "")
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            json.put(StringDecoder.decode("", ""), isBold)
            json.put(StringDecoder.decode("", ""), isItalic)
            json.put(StringDecoder.decode("", ""), isUnderLine)
            json.put(StringDecoder.decode("", ""), isMiddleLine)
            json.put(StringDecoder.decode("", ""), letterSpacingProgress)
            json.put(StringDecoder.decode("", ""), lineSpacingProgress)
            json.put(StringDecoder.decode("", ""), textSize)
            json.put(StringDecoder.decode("", ""), BundleFloats.fromColor(textColor))
            json.put(StringDecoder.decode("", ""), isPickedTextColor)
            json.put(StringDecoder.decode("", ""), fontPath)
            json.put(StringDecoder.decode("", ""), textAlpha + 0.0001f)
            json.put(StringDecoder.decode("", ""), text)
            json.put(StringDecoder.decode("", ""), inputText)
            json.put(StringDecoder.decode("", ""), isTextUpper)
            json.put(StringDecoder.decode("", ""), textGradientColor)
            json.put(StringDecoder.decode("", ""), BundleFloats.fromColor(shadowColor))
            json.put(StringDecoder.decode("", ""), isPickedShadowColor)
            json.put(StringDecoder.decode("", ""), shadowAlpha + 0.0001f)
            json.put(StringDecoder.decode("", ""), shadowDegree)
            json.put(StringDecoder.decode("", ""), shadowOffsetX + 0.0001f)
            json.put(StringDecoder.decode("", ""), shadowOffsetY + 0.0001f)
            json.put(StringDecoder.decode("", ""), shadowGradientColor)
            json.put(StringDecoder.decode("", ""), shadowAngle + 0.0001f)
            json.put(StringDecoder.decode("", ""), shadowDistance + 0.0001f)
            json.put(StringDecoder.decode("", ""), BundleFloats.fromColor(borderColor))
            json.put(StringDecoder.decode("", ""), isPickedBorderColor)
            json.put(StringDecoder.decode("", ""), borderWidthProgress)
            json.put(StringDecoder.decode("", ""), borderGradientColor)
            json.put(StringDecoder.decode("", ""), BundleFloats.fromColor(backgroundColor))
            json.put(StringDecoder.decode("", ""), backgroundAlpha + 0.0001f)
            json.put(StringDecoder.decode("", ""), backgroundGradientColor)
            json.put(StringDecoder.decode("", ""), isPickedBackgroundColor)
            json.put(StringDecoder.decode("", ""), enableShowBackground)
            json.put(StringDecoder.decode("", ""), borderPresetSelectedIndex)
            json.put(StringDecoder.decode("", ""), shadowPresetSelectedIndex)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    fun getExpandScale(rect: Rect?): Float {
        var scale = 0.4f
        if (enableShowLabel()) {
            scale = 0.2f
        }
        if (rect == null) {
            return scale
        }
        val short = min(rect.width(), rect.height()).toFloat()
        val min = min(short * scale, DensityUtils.dpToPx(ContextHolder.getContext(), 80f).toInt().toFloat())
        return min / short
    }

    companion object {
        const val MIN_TEXT_SIZE = 12
        val MAX_TEXT_SIZE = 78
        const val DEFAULT_TEXT_SIZE_SCALE = 1.5f

        // offset is subtracted from the float values, which toJson writes with a small offset added
        fun fromJson(json: JSONObject, offset: Float = 0.0001f): TextItemAttributes {
            val attributes = TextItemAttributes()
            try {
                val alignment = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                attributes.alignment = if (alignment == StringDecoder.decode("", "")) {
                    Layout.Alignment.ALIGN_NORMAL
                } else if (alignment == StringDecoder.decode("", "")) {
                    Layout.Alignment.ALIGN_OPPOSITE
                } else {
                    Layout.Alignment.ALIGN_CENTER
                }
                attributes.isBold = json.optBoolean(StringDecoder.decode("", ""), false)
                attributes.isItalic = json.optBoolean(StringDecoder.decode("", ""), false)
                attributes.isUnderLine = json.optBoolean(StringDecoder.decode("", ""), false)
                attributes.isMiddleLine = json.optBoolean(StringDecoder.decode("", ""), false)
                attributes.setLetterSpacing(json.optInt(StringDecoder.decode("", ""), 0))
                attributes.setLineSpacing(json.optInt(StringDecoder.decode("", ""), 0))
                attributes.textSize = json.optInt(StringDecoder.decode("", ""), 0)
                val textColor = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                attributes.textColor = Color.parseColor(textColor)
                attributes.isPickedTextColor = json.optBoolean(StringDecoder.decode("", ""), false)
                val fontPath = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                attributes.fontPath = fontPath
                attributes.textAlpha = json.optDouble(StringDecoder.decode("", ""), 1.0).toFloat() - offset
                val text = json.optString(StringDecoder.decode("", ""))
                attributes.text = text
                val inputText = json.optString(StringDecoder.decode("", ""))
                attributes.inputText = inputText
                attributes.isTextUpper = json.optBoolean(StringDecoder.decode("", ""), false)
                attributes.textGradientColor = json.optInt(StringDecoder.decode("", ""), 0)
                attributes.shadowAlpha = json.optDouble(StringDecoder.decode("", ""), 0.0).toFloat() - offset
                val shadowColor = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                attributes.setShadowColor(Color.parseColor(shadowColor),  json.optBoolean(StringDecoder.decode("", ""), false))
                attributes.shadowDegree = json.optInt(StringDecoder.decode("", ""), 50)
                attributes.shadowOffsetX = json.optDouble(StringDecoder.decode("", ""), 0.0).toFloat() - offset
                attributes.shadowOffsetY = json.optDouble(StringDecoder.decode("", ""), 0.0).toFloat() - offset
                attributes.shadowGradientColor = json.optInt(StringDecoder.decode("", ""), 0)
                attributes.shadowAngle = json.optDouble(StringDecoder.decode("", ""), 45.0).toFloat() - offset
                attributes.shadowDistance = json.optDouble(StringDecoder.decode("", ""), 0.0).toFloat() - offset
                val borderColor = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                attributes.setBorderColor(Color.parseColor(borderColor), json.optBoolean(StringDecoder.decode("", ""), false))
                attributes.borderWidthProgress = json.optInt(StringDecoder.decode("", ""), 0)
                attributes.borderGradientColor = json.optInt(StringDecoder.decode("", ""), 0)
                val backgroundColor = json.optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                attributes.setBackgroundColor(Color.parseColor(backgroundColor),  json.optBoolean(StringDecoder.decode("", ""), false))
                attributes.backgroundAlpha = json.optDouble(StringDecoder.decode("", ""), 0.0).toFloat() - offset
                attributes.backgroundGradientColor = json.optInt(StringDecoder.decode("", ""), 0)
                attributes.enableShowBackground = json.optBoolean(StringDecoder.decode("", ""), false)

                attributes.borderPresetSelectedIndex = json.optInt(StringDecoder.decode("", ""), -1)
                attributes.shadowPresetSelectedIndex = json.optInt(StringDecoder.decode("", ""), -1)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return attributes
        }

        fun copyAttributes(target: TextItemAttributes?, source: TextItemAttributes?) {
            if (target == null || source == null) {
                return
            }
            target.alignment = source.alignment
            target.isBold = source.isBold
            target.isItalic = source.isItalic
            target.isUnderLine = source.isUnderLine
            target.isMiddleLine = source.isMiddleLine
            target.setLetterSpacing(source.letterSpacingProgress)
            target.setLineSpacing(source.lineSpacingProgress)
            target.setTextColor(source.textColor, source.isPickedTextColor)
            target.textSize = source.textSize
            target.textAlpha = source.textAlpha
            target.fontPath = (source.fontPath)
            target.text = source.text
            target.inputText = (source.inputText)
            target.isTextUpper = source.isTextUpper
            target.textGradientColor = source.textGradientColor
            target.shadowAlpha = (source.shadowAlpha)
            target.setShadowColor(source.shadowColor, source.isPickedShadowColor)
            target.shadowDegree = source.shadowDegree
            target.shadowOffsetX = source.shadowOffsetX
            target.shadowOffsetY = source.shadowOffsetY
            target.shadowGradientColor = source.shadowGradientColor
            target.shadowAngle = source.shadowAngle
            target.shadowDistance = (source.shadowDistance)
            target.setBorderColor(source.borderColor, source.isPickedBorderColor)
            target.borderWidthProgress = source.borderWidthProgress
            target.borderGradientColor = source.borderGradientColor
            target.setBackgroundColor(source.backgroundColor, source.isPickedBackgroundColor)
            target.backgroundAlpha = (source.backgroundAlpha.toFloat())
            target.backgroundGradientColor = source.backgroundGradientColor
            target.enableShowBackground = source.enableShowBackground
            target.borderPresetSelectedIndex = (source.borderPresetSelectedIndex)
            target.shadowPresetSelectedIndex = (source.shadowPresetSelectedIndex)
        }

        fun copyAttributes(attributes: TextItemAttributes?): TextItemAttributes {
            val textItemAttributes = TextItemAttributes()
            copyAttributes(textItemAttributes, attributes)
            return textItemAttributes
        }
    }

    fun equalsAnother(attr: TextItemAttributes?): Boolean {
        if (attr == null) {
            return true
        }
        return (alignment != attr.alignment
                || isBold != attr.isBold
                || isItalic != attr.isItalic
                || isUnderLine != attr.isUnderLine
                || isMiddleLine != attr.isMiddleLine
                || letterSpacingProgress != attr.letterSpacingProgress
                || lineSpacingProgress != attr.lineSpacingProgress
                || textColor != attr.textColor
                || textSize != attr.textSize
                || textAlpha != attr.textAlpha
                || !TextUtils.equals(fontPath, attr.fontPath)
                || !TextUtils.equals(text, attr.text)
                || textGradientColor != attr.textGradientColor
                || shadowAlpha != attr.shadowAlpha
                || shadowColor != attr.shadowColor
                || shadowDegree != attr.shadowDegree
                || shadowOffsetX != attr.shadowOffsetX
                || shadowOffsetY != attr.shadowOffsetY
                || shadowGradientColor != attr.shadowGradientColor
                || borderColor != attr.borderColor
                || borderWidthProgress != attr.borderWidthProgress
                || borderGradientColor != attr.borderGradientColor
                || backgroundColor != attr.backgroundColor
                || backgroundAlpha != attr.backgroundAlpha
                || backgroundGradientColor != attr.backgroundGradientColor
                )
    }
}
