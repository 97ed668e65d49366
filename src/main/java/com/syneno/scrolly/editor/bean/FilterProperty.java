package com.syneno.scrolly.editor.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telvivo.gakit.GAPostProcessConfig;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtil;
import unnamed.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class FilterProperty implements Parcelable {

    private int encryptType;

    private String lookupPath;
    private float alpha;//透明度
    private float brightness;//曝光
    private float contrast;//对比度
    private float hue;//色调
    private float saturation;//饱和度
    private float warmth;//色温
    private float fade;//褪色
    private float highlights;//高光
    private float shadows;//阴影
    private float vignette;//晕影
    private float grain;//颗粒
    private float sharpen;//锐度
    private float shadowsTint;//阴影色彩强度
    private float highlightsTint;//高亮色彩强度
    private int shadowsTintColor;//阴影色彩
    private int highlightsTintColor;//高亮色彩
    private String name;
    private String gaEffectPath;
    private float green;
    private float grainSize;
    private GAEffectConfigParcel sliderConfigs;
    private String segCacheKey;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public FilterProperty(int encryptType, String lookupPath, float alpha, float brightness, float contrast, float hue,
                          float saturation, float warmth, float fade, float highlights, float shadows,
                          float vignette, float grain, float sharpen, float shadowsTint, float highlightsTint,
                          int shadowsTintColor, int highlightsTintColor, String name, String gaEffectPath, float green,
                          float grainSize, GAEffectConfigParcel sliderConfigs, String segCacheKey, int defaultsMask,
                          DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 2 : encryptType, (defaultsMask & 2) != 0 ? null : lookupPath,
                (defaultsMask & 4) != 0 ? 1.0F : alpha, (defaultsMask & 8) != 0 ? 0.0F : brightness,
                (defaultsMask & 0x10) != 0 ? 1.0F : contrast, (defaultsMask & 0x20) != 0 ? 0.0F : hue,
                (defaultsMask & 0x40) != 0 ? 1.0F : saturation, (defaultsMask & 0x80) != 0 ? 0.0F : warmth,
                (defaultsMask & 0x100) != 0 ? 0.0F : fade, (defaultsMask & 0x200) != 0 ? 1.0F : highlights,
                (defaultsMask & 0x400) != 0 ? 1.0F : shadows, (defaultsMask & 0x800) != 0 ? 0.0F : vignette,
                (defaultsMask & 0x1000) != 0 ? 0.0F : grain, (defaultsMask & 0x2000) != 0 ? 0.11F : sharpen,
                (defaultsMask & 0x4000) != 0 ? 0.0F : shadowsTint, (defaultsMask & 0x8000) != 0 ? 0.0F : highlightsTint,
                (defaultsMask & 0x10000) != 0 ? 0 : shadowsTintColor,
                (defaultsMask & 0x20000) == 0 ? highlightsTintColor : 0,
                (defaultsMask & 0x40000) != 0 ? null : name, (defaultsMask & 0x80000) != 0 ? null : gaEffectPath,
                (defaultsMask & 0x100000) != 0 ? 1.0F : green, (defaultsMask & 0x200000) != 0 ? 2.3F : grainSize,
                (defaultsMask & 0x400000) != 0 ? null : sliderConfigs,
                (defaultsMask & 0x800000) != 0 ? null : segCacheKey);
    }

    @SuppressWarnings("unused")
    public FilterProperty(int encryptType, String lookupPath, float alpha, float brightness, float contrast, float hue,
                          float saturation, float warmth, float fade, float highlights, float shadows,
                          float vignette, float grain, float sharpen, float shadowsTint, float highlightsTint,
                          int shadowsTintColor, int highlightsTintColor, String name, String gaEffectPath, float green,
                          float grainSize, GAEffectConfigParcel sliderConfigs, String segCacheKey) {
        this.encryptType = encryptType;
        this.lookupPath = lookupPath;
        this.alpha = alpha;
        this.brightness = brightness;
        this.contrast = contrast;
        this.hue = hue;
        this.saturation = saturation;
        this.warmth = warmth;
        this.fade = fade;
        this.highlights = highlights;
        this.shadows = shadows;
        this.vignette = vignette;
        this.grain = grain;
        this.sharpen = sharpen;
        this.shadowsTint = shadowsTint;
        this.highlightsTint = highlightsTint;
        this.shadowsTintColor = shadowsTintColor;
        this.highlightsTintColor = highlightsTintColor;
        this.name = name;
        this.gaEffectPath = gaEffectPath;
        this.green = green;
        this.grainSize = grainSize;
        this.sliderConfigs = sliderConfigs;
        this.segCacheKey = segCacheKey;
    }

    @SuppressWarnings("unused")
    public FilterProperty() {
        this(0, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, null,
                null, 0.0F, 0.0F, null, null, 16777215, null);
    }

    @NonNull
    public final GAPostProcessConfig getPostProcessConfig() {
        GAPostProcessConfig mPostProcessConfig = new GAPostProcessConfig();
        mPostProcessConfig.shadows = shadows;
        mPostProcessConfig.highLights = highlights;
        mPostProcessConfig.exposure = brightness;
        mPostProcessConfig.contrast = contrast;
        mPostProcessConfig.saturation = saturation;
        mPostProcessConfig.warmth = warmth;
        mPostProcessConfig.green = green;
        mPostProcessConfig.vignette = vignette;
        mPostProcessConfig.grain = grain;
        mPostProcessConfig.grainSize = grainSize;
        mPostProcessConfig.fadeAmount = fade;
        mPostProcessConfig.highlightsTintColor = highlightsTintColor;
        mPostProcessConfig.highlightsTintIntensity = highlightsTint;
        mPostProcessConfig.shadowsTintColor = shadowsTintColor;
        mPostProcessConfig.shadowsTintIntensity = shadowsTint;
        mPostProcessConfig.hue = hue;
        mPostProcessConfig.sharpen = sharpen;
        return mPostProcessConfig;
    }

    public final boolean isDefault() {
        return !isUsedAdjust() && alpha == 1f && !isUsedFilter();
    }

    public final boolean isUsedAdjust() {
        return !(brightness == 0.0f && contrast == 1.0f && hue == 0.0f && saturation == 1.0f &&
                warmth == 0.0f && fade == 0.0f && highlights == 1.0f && shadows == 1.0f && vignette == 0.0f
                && grain == 0.0f && sharpen == 0.11f && shadowsTint == 0f && highlightsTint == 0f &&
                shadowsTintColor == 0x000000 && highlightsTintColor == 0x000000 && green == 1.0f &&
                grainSize == 2.3f && (sliderConfigs == null || !sliderConfigs.isUsedAdjust()));
    }

    public final boolean equals(@Nullable FilterProperty other) {
        return this == other || other != null && (encryptType == other.encryptType && Intrinsics.areEqual(lookupPath, other.lookupPath) && alpha == other.alpha && brightness == other.brightness && contrast == other.contrast && hue == other.hue && saturation == other.saturation && warmth == other.warmth && fade == other.fade && highlights == other.highlights && shadows == other.shadows && vignette == other.vignette && grain == other.grain && sharpen == other.sharpen && shadowsTint == other.shadowsTint && highlightsTint == other.highlightsTint && shadowsTintColor == other.shadowsTintColor && highlightsTintColor == other.highlightsTintColor && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(gaEffectPath, other.gaEffectPath) && Intrinsics.areEqual(sliderConfigs, other.sliderConfigs) && green == other.green && grainSize == other.grainSize);
    }

    public static final Parcelable.Creator<FilterProperty> CREATOR = new Creator();

    @NonNull
    public final FilterProperty clone() {
        return new FilterProperty(encryptType, lookupPath, alpha, brightness, contrast, hue, saturation, warmth, fade,
                highlights, shadows, vignette, grain, sharpen, shadowsTint, highlightsTint, shadowsTintColor,
                highlightsTintColor, name, gaEffectPath, green, grainSize, sliderConfigs != null ?
                sliderConfigs.clone() : null, segCacheKey);
    }

    @Override
    @SuppressWarnings("unused")
    public int describeContents() {
        return 0;
    }

    public final int getEncryptType() {
        return encryptType;
    }

    public final void setEncryptType(int encryptType) {
        this.encryptType = encryptType;
    }

    public final String getLookupPath() {
        return lookupPath;
    }

    public final void setLookupPath(String lookupPath) {
        this.lookupPath = lookupPath;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final float getBrightness() {
        return brightness;
    }

    public final void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public final float getContrast() {
        return contrast;
    }

    public final void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public final float getHue() {
        return hue;
    }

    public final void setHue(float hue) {
        this.hue = hue;
    }

    public final float getSaturation() {
        return saturation;
    }

    public final void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public final float getWarmth() {
        return warmth;
    }

    public final void setWarmth(float warmth) {
        this.warmth = warmth;
    }

    public final float getFade() {
        return fade;
    }

    public final void setFade(float fade) {
        this.fade = fade;
    }

    public final float getHighlights() {
        return highlights;
    }

    public final void setHighlights(float highlights) {
        this.highlights = highlights;
    }

    public final float getShadows() {
        return shadows;
    }

    public final void setShadows(float shadows) {
        this.shadows = shadows;
    }

    public final float getVignette() {
        return vignette;
    }

    public final void setVignette(float vignette) {
        this.vignette = vignette;
    }

    public final float getGrain() {
        return grain;
    }

    public final void setGrain(float grain) {
        this.grain = grain;
    }

    public final float getSharpen() {
        return sharpen;
    }

    public final void setSharpen(float sharpen) {
        this.sharpen = sharpen;
    }

    public final float getShadowsTint() {
        return shadowsTint;
    }

    public final void setShadowsTint(float shadowsTint) {
        this.shadowsTint = shadowsTint;
    }

    public final float getHighlightsTint() {
        return highlightsTint;
    }

    public final void setHighlightsTint(float highlightsTint) {
        this.highlightsTint = highlightsTint;
    }

    public final int getShadowsTintColor() {
        return shadowsTintColor;
    }

    public final void setShadowsTintColor(int shadowsTintColor) {
        this.shadowsTintColor = shadowsTintColor;
    }

    public final int getHighlightsTintColor() {
        return highlightsTintColor;
    }

    public final void setHighlightsTintColor(int highlightsTintColor) {
        this.highlightsTintColor = highlightsTintColor;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getGaEffectPath() {
        return gaEffectPath;
    }

    public final void setGaEffectPath(String gaEffectPath) {
        this.gaEffectPath = gaEffectPath;
    }

    public final float getGreen() {
        return green;
    }

    public final float getGrainSize() {
        return grainSize;
    }

    public final GAEffectConfigParcel getSliderConfigs() {
        return sliderConfigs;
    }

    public final void setSliderConfigs(GAEffectConfigParcel sliderConfigs) {
        this.sliderConfigs = sliderConfigs;
    }

    public final String getSegCacheKey() {
        return segCacheKey;
    }

    public final void setSegCacheKey(String segCacheKey) {
        this.segCacheKey = segCacheKey;
    }

    public final boolean isUsedFilter() {
        return !TextUtils.isEmpty(lookupPath) || !TextUtils.isEmpty(getGaEffectPath());
    }

    public final int getLookupEncryptType() {
        return encryptType;
    }

    public final boolean isSDKEffect() {
        return !TextUtils.isEmpty(gaEffectPath);
    }

    public final boolean noFilterAndAdjust() {
        return !isUsedFilter() && isDefault();
    }

    public final void fromJson(@NonNull JSONObject json) {
        encryptType = json.optInt(StringDecoder.decode("", ""), 2);
        lookupPath = json.optString(StringDecoder.decode("", ""));
        alpha = (float) json.optDouble(StringDecoder.decode("", ""), 1.0);
        brightness = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        contrast = (float) json.optDouble(StringDecoder.decode("", ""), 1.0);
        hue = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        saturation = (float) json.optDouble(StringDecoder.decode("", ""), 1.0);
        warmth = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        fade = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        highlights = (float) json.optDouble(StringDecoder.decode("", ""), 1.0);
        shadows = (float) json.optDouble(StringDecoder.decode("", ""), 1.0);
        vignette = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        grain = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        sharpen = (float) json.optDouble(StringDecoder.decode("", ""), 0.11);
        shadowsTint = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        highlightsTint = (float) json.optDouble(StringDecoder.decode("", ""), 0.0);
        shadowsTintColor = json.optInt(StringDecoder.decode("", ""), 0);
        highlightsTintColor = json.optInt(StringDecoder.decode("", ""), 0);
        name = json.optString(StringDecoder.decode("", ""));
        setGaEffectPath(json.optString(StringDecoder.decode("", "")));
        sliderConfigs = GAEffectConfigParcel.Companion.fromJson(json.optJSONObject(
                StringDecoder.decode("", "")));
        green = (float) json.optDouble(StringDecoder.decode("", ""), 1.0);
        grainSize = (float) json.optDouble(StringDecoder.decode("", ""), 2.3);
        String segCacheKeyJson = json.optString(StringDecoder.decode("", ""));
        segCacheKey = segCacheKeyJson.length() == 0 ? null : segCacheKeyJson;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(StringDecoder.decode("", ""), encryptType);
        json.put(StringDecoder.decode("", ""), lookupPath == null ? "" : lookupPath);
        // Each call stores the value under the given key and returns the next decoded key.
        String alphaKey = StringDecoder.decode("", "");
        String brightnessKey = HashUtil.putFloatAndDecode(alpha, json, alphaKey, "", "");
        String contrastKey = HashUtil.putFloatAndDecode(brightness, json, brightnessKey, "", "");
        String hueKey = HashUtil.putFloatAndDecode(contrast, json, contrastKey, "", "");
        String saturationKey = HashUtil.putFloatAndDecode(hue, json, hueKey, "", "");
        String warmthKey = HashUtil.putFloatAndDecode(saturation, json, saturationKey, "", "");
        String fadeKey = HashUtil.putFloatAndDecode(warmth, json, warmthKey, "", "");
        String highlightsKey = HashUtil.putFloatAndDecode(fade, json, fadeKey, "", "");
        String shadowsKey = HashUtil.putFloatAndDecode(highlights, json, highlightsKey, "", "");
        String vignetteKey = HashUtil.putFloatAndDecode(shadows, json, shadowsKey, "", "");
        String grainKey = HashUtil.putFloatAndDecode(vignette, json, vignetteKey, "", "");
        String sharpenKey = HashUtil.putFloatAndDecode(grain, json, grainKey, "", "");
        String shadowsTintKey = HashUtil.putFloatAndDecode(sharpen, json, sharpenKey, "", "");
        String highlightsTintKey = HashUtil.putFloatAndDecode(shadowsTint, json, shadowsTintKey,
                "", "");
        json.put(HashUtil.putFloatAndDecode(highlightsTint, json, highlightsTintKey, "",
                ""), shadowsTintColor);
        json.put(StringDecoder.decode("", ""), highlightsTintColor);
        json.put(StringDecoder.decode("", ""), name == null ? "" : name);
        json.put(StringDecoder.decode("", ""), gaEffectPath == null ? "" : gaEffectPath);
        json.put(StringDecoder.decode("", ""),
                GAEffectConfigParcel.Companion.toJson(sliderConfigs));
        String greenKey = StringDecoder.decode("", "");
        String grainSizeKey = HashUtil.putFloatAndDecode(green, json, greenKey, "", "");
        String segCacheKeyKey = HashUtil.putFloatAndDecode(grainSize, json, grainSizeKey, "",
                "");
        json.put(segCacheKeyKey, segCacheKey != null ? segCacheKey : "");
        return json;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(encryptType);
        parcel.writeString(lookupPath);
        parcel.writeFloat(alpha);
        parcel.writeFloat(brightness);
        parcel.writeFloat(contrast);
        parcel.writeFloat(hue);
        parcel.writeFloat(saturation);
        parcel.writeFloat(warmth);
        parcel.writeFloat(fade);
        parcel.writeFloat(highlights);
        parcel.writeFloat(shadows);
        parcel.writeFloat(vignette);
        parcel.writeFloat(grain);
        parcel.writeFloat(sharpen);
        parcel.writeFloat(shadowsTint);
        parcel.writeFloat(highlightsTint);
        parcel.writeInt(shadowsTintColor);
        parcel.writeInt(highlightsTintColor);
        parcel.writeString(name);
        parcel.writeString(gaEffectPath);
        parcel.writeFloat(green);
        parcel.writeFloat(grainSize);
        if (sliderConfigs == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            sliderConfigs.writeToParcel(parcel, i);
        }
        parcel.writeString(segCacheKey);
    }

    public static final class Creator implements Parcelable.Creator<FilterProperty> {

        @Override
        @NonNull
        public FilterProperty createFromParcel(@NonNull Parcel parcel) {
            return new FilterProperty(parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readFloat(),
                    parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                    parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(),
                    parcel.readFloat(), parcel.readFloat(), parcel.readInt(), parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readInt() == 0 ? null :
                    GAEffectConfigParcel.CREATOR.createFromParcel(parcel), parcel.readString());
        }

        @Override
        @NonNull
        public FilterProperty[] newArray(int i) {
            return new FilterProperty[i];
        }
    }
}
