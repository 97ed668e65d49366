/*
 * Binds a native single-image scene, reached through the mNativeObj handle inherited from GAScene,
 * to Java. Most operations are thin public methods that forward their arguments to a private
 * static native function, with the handle first. Callers can set an input bitmap, load named or
 * lookup-table effects, and push post-processing adjustments one value at a time or as a config.
 * They can then read back a result texture id or bitmap, or run an effect offscreen and get a
 * bitmap back in one call. The only instance field is a cached render mode, and the Java-side
 * checks are null guards on a few inputs.
 */
package com.telvivo.gakit;

import android.graphics.Bitmap;

public class GASingleImageScene extends GAScene {
    /**
     * A static final false flag that setRenderMode tests first, so while it stays false every call
     * to setRenderMode returns before touching mRenderMode or native state.
     */
    static public final boolean HAS_BEAUTIFY = false;

    /**
     * Each constant carries an int code, Default 0 and Beautify 1, which setRenderMode hands to
     * native through getValue(); unlike the conversion option enum, there is no reverse lookup
     * from int.
     */
    static public enum GASingleImageSceneRenderMode {
        Default(0),
        Beautify(1);

        private int value;

        private GASingleImageSceneRenderMode(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Passed to native as the enum object itself, not as its int code, by getResultBitmap and both
     * offscreen processing methods.
     */
    static public enum GATextureBitmapConvertOption {
        DoNothing(0),
        Premultiply(1),
        FilterTransparentPixel(2);

        /**
         * Scans the three constants in order, comparing stored codes, and falls back to DoNothing
         * when nothing matches. For example, fromValue(1) gives Premultiply while fromValue(7) or
         * fromValue(-1) gives DoNothing, so it never returns null or throws.
         */
        public static GATextureBitmapConvertOption fromValue(int v) {
            for (GATextureBitmapConvertOption t : GATextureBitmapConvertOption
                    .values()) {
                if (t.value == v) {
                    return t;
                }
            }
            return GATextureBitmapConvertOption.DoNothing;
        }

        private int value;

        private GATextureBitmapConvertOption(int v) {
            value = v;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Java-side cache that starts at Default and changes only inside setRenderMode after the flag
     * check; getRenderMode reads this field rather than querying native, so it reports the last
     * mode accepted here.
     */
    private GASingleImageSceneRenderMode mRenderMode = GASingleImageSceneRenderMode.Default;

    /**
     * The handle comes from the caller and goes straight to GAScene; no native object is created
     * here.
     */
    public GASingleImageScene(long ptr) {
        super(ptr);
    }

    private static native void nSetInputBitmap(long ptr, Bitmap bitmap);

    public void setInputBitmap(Bitmap bitmap) {
        // A null bitmap is dropped silently with no native call, so null cannot be used to clear
        // the input.
        if (bitmap == null) {
            return;
        }
        nSetInputBitmap(mNativeObj, bitmap);
    }

    public Bitmap getInputBitmap() {
        return nGetInputBitmap(mNativeObj);
    }

    private static native Bitmap nGetInputBitmap(long ptr);

    /**
     * Sends the input bitmap, effect name, slider configs, post config and conversion option to
     * native in a single call and returns whatever bitmap native produces.
     */
    public Bitmap processOffscreenEffect(Bitmap input, String name,
                                         GAEffectSliderConfig[] configs, GAPostProcessConfig p, GATextureBitmapConvertOption option) {
        // Only the input is checked: a null input yields null without a native call, while name,
        // configs, p and option reach native as given, null included.
        if (input == null) {
            return null;
        }
        return nProcessOffscreenEffect(mNativeObj, input, name, configs, p,
                option);
    }

    private static native Bitmap nProcessOffscreenEffect(long ptr, Bitmap input,
                                                         String name, GAEffectSliderConfig[] configs, GAPostProcessConfig p,
                                                         GATextureBitmapConvertOption option);

    public Bitmap processOffscreenLookUpEffect(Bitmap input, Bitmap lookUp,
                                               GAEffectSliderConfig[] configs, GAPostProcessConfig p, GATextureBitmapConvertOption option) {
        // Both bitmaps must be non-null; if either is null the method returns null and native is
        // never called, while configs, p and option pass through unchecked.
        if (input == null || lookUp == null) {
            return null;
        }
        return nProcessOffscreenLookUpEffect(mNativeObj, input, lookUp, configs,
                p, option);
    }

    private static native Bitmap nProcessOffscreenLookUpEffect(long ptr,
                                                               Bitmap input, Bitmap lookUp, GAEffectSliderConfig[] configs,
                                                               GAPostProcessConfig p, GATextureBitmapConvertOption option);

    /**
     * This and every postSet method below forward one value straight to native with no clamping or
     * validation in Java, so any range rules for the adjustments are kept on the native side.
     */
    public void postSetWarmth(float value) {
        nPostSetWarmth(mNativeObj, value);
    }

    private static native void nPostSetWarmth(long ptr, float value);

    public void postSetGreen(float value) {
        nPostSetGreen(mNativeObj, value);
    }

    private static native void nPostSetGreen(long ptr, float value);

    public void postSetHue(float hue) {
        nPostSetHue(mNativeObj, hue);
    }

    private static native void nPostSetHue(long ptr, float value);

    public void postSetFadeAmount(float fade) {
        nPostSetFadeAmount(mNativeObj, fade);
    }

    private static native void nPostSetFadeAmount(long ptr, float value);

    public void postSetContrast(float contrast) {
        nPostSetContrast(mNativeObj, contrast);
    }

    private static native void nPostSetContrast(long ptr, float value);

    public void postSetExposure(float exposure) {
        nPostSetExposure(mNativeObj, exposure);
    }

    private static native void nPostSetExposure(long ptr, float value);

    public void postSetVignette(float vignette) {
        nPostSetVignette(mNativeObj, vignette);
    }

    private static native void nPostSetVignette(long ptr, float value);

    public void postSetGrain(float grain) {
        nPostSetGrain(mNativeObj, grain);
    }

    private static native void nPostSetGrain(long ptr, float value);

    public void postSetGrainSize(float grainSize) {
        nPostSetGrainSize(mNativeObj, grainSize);
    }

    private static native void nPostSetGrainSize(long ptr, float value);

    public void postSetSharpen(float sharpen) {
        nPostSetSharpen(mNativeObj, sharpen);
    }

    private static native void nPostSetSharpen(long ptr, float value);

    public void postSetSaturation(float saturation) {
        nPostSetSaturation(mNativeObj, saturation);
    }

    private static native void nPostSetSaturation(long ptr, float value);

    public void postSetHighLights(float highLights) {
        nPostSetHighLights(mNativeObj, highLights);
    }

    private static native void nPostSetHighLights(long ptr, float value);

    public void postSetShadows(float shadows) {
        nPostSetShadows(mNativeObj, shadows);
    }

    private static native void nPostSetShadows(long ptr, float value);

    public void postSetHighlightsTintColor(int color) {
        nPostSetHighLightTintColor(mNativeObj, color);
    }

    private static native void nPostSetHighLightTintColor(long ptr, int value);

    public void postSetHighlightsTintIntensity(float value) {
        nPostSetHighlightsTintIntensity(mNativeObj, value);
    }

    private static native void nPostSetHighlightsTintIntensity(long ptr,
                                                               float value);

    public void postSetShadowsTintColor(int color) {
        nPostSetShadowsTintColor(mNativeObj, color);
    }

    private static native void nPostSetShadowsTintColor(long ptr, int value);

    public void postSetShadowsTintIntensity(float value) {
        nPostSetShadowsTintIntensity(mNativeObj, value);
    }

    private static native void nPostSetShadowsTintIntensity(long ptr,
                                                            float value);

    private static native void nSetText(long ptr, String text);

    /**
     * Same guard as setInputBitmap: null text is ignored and no native call is made.
     */
    public void setText(String text) {
        if (text == null) {
            return;
        }
        nSetText(mNativeObj, text);
    }

    private static native void nSetLandmarksNormalize(long ptr, int index,
                                                      float[] landmarks, int n);

    public void setLandmarksNormalize(int index, float[] landmarks, int n) {
    }

    private static native void nSetLandMarks(long ptr, int index,
                                             int[] landmarks, int n);

    public void setLandmarks(int index, int[] landmarks, int n) {
    }

    private static native String nGetParams(long ptr, int index, String option);

    public String getParams(int index, String opt) {
        return "";
    }

    private static native void nSetParams(long ptr, int index, String opt,
                                          String value);

    public void setParams(int index, String opt, String value) {
    }

    private static native void nSetParamf(long ptr, int index, String opt,
                                          float value);

    public void setParamf(int index, String opt, float value) {
    }

    private static native void nSetParamb(long ptr, int index, String opt,
                                          boolean value);

    public void setParamb(int index, String opt, boolean value) {
    }

    private static native void nSetRotation(long ptr, int index,
                                            float[] rotation, int n);

    public void setRotation(int index, float[] rotation, int n) {
    }

    private static native void nRenderHandles(long ptr, int[] textures,
                                              int rotate);

    public void renderHandles(int[] textures, int rotate) {
    }

    private static native int nCreateItem(long ptr, String editString);

    public int createItem(String editString) {
        return -1;
    }

    private static native void nDestroyItem(long ptr, int index);

    public void destroyItem(int index) {
    }

    public void setOccuMask(Bitmap mask) {
    }

    public void setImageMatting(Bitmap image) {
    }


    public void resetAIResource() {
    }

    private static native void nSetRenderMode(long ptr, int mode);

    /**
     * When the flag is on, mode must be non-null, because the field is assigned first and
     * getValue() is then called on it; the cache is updated before the native call.
     */
    public void setRenderMode(GASingleImageSceneRenderMode mode) {
        if (!HAS_BEAUTIFY) {
            return;
        }

        this.mRenderMode = mode;
        nSetRenderMode(mNativeObj, mode.getValue());
    }

    public GASingleImageSceneRenderMode getRenderMode() {
        return mRenderMode;
    }

    public void enablePostProcess() {
        nEnablePostProcess(mNativeObj);
    }

    private static native void nEnablePostProcess(long ptr);

    private static native boolean nCanLoadEffect(long ptr);

    public boolean canLoadEffect() {
        return nCanLoadEffect(mNativeObj);
    }

    private static native void nResetAIResource(long ptr);

    private static native void nSetImageMatting(long ptr, Bitmap image);

    private static native void nSetOccuMask(long ptr, Bitmap mask);

    private static native void nSetBackgroundColor(long nativeAddr, float r,
                                                   float g, float b, float a, boolean opaque);

    /**
     * Defaults opaque to false; the four floats go to native unchanged.
     */
    public void setBackgroundColor(float r, float g, float b, float a) {
        setBackgroundColor(r, g, b, a, false);
    }

    public void setBackgroundColor(float r, float g, float b, float a,
                                   boolean opaque) {
        nSetBackgroundColor(mNativeObj, r, g, b, a, opaque);
    }

    private static native GAEffectInfo nLoadEffect(long ptr, String effectName,
                                                   GAEffectSliderConfig[] config);

    /**
     * Delegates with a null slider config array, so native receives null for config.
     */
    public GAEffectInfo loadEffect(String effectName) {
        return loadEffect(effectName, null);
    }

    public GAEffectInfo loadEffect(String effectName,
                                   GAEffectSliderConfig[] config) {
        return nLoadEffect(mNativeObj, effectName, config);
    }

    private static native GAEffectInfo nLoadLookUpEffect(long ptr,
                                                         Bitmap lookupTexture, float defaultValue);

    public GAEffectInfo loadLookUpEffect(Bitmap lookupTexture,
                                         float defaultValue) {
        // Neither the lookup bitmap nor defaultValue is checked in Java; both reach native as
        // given.
        return nLoadLookUpEffect(mNativeObj, lookupTexture, defaultValue);
    }

    private static native void nSetEffectsHidden(long ptr, boolean value,
                                                 boolean force);

    /**
     * Defaults force to false.
     */
    public void setEffectsHidden(boolean value) {
        setEffectsHidden(value, false);
    }

    public void setEffectsHidden(boolean value, boolean force) {
        nSetEffectsHidden(mNativeObj, value, force);
    }

    private static native void nSetOffscreenFlag(long nativeAddr, boolean value);

    /**
     * Overrides the GAScene method so the flag goes through this class's own native binding.
     */
    @Override
    public void setOffscreenFlag(boolean value) {
        nSetOffscreenFlag(mNativeObj, value);
    }

    private static native int nGetResultTextureID(long ptr);

    public int getResultTextureID() {
        return nGetResultTextureID(mNativeObj);
    }

    private static native Bitmap nGetResultBitmap(long ptr,
                                                  GATextureBitmapConvertOption option);

    /**
     * Returns a bitmap converted per the given option object, while getResultTextureID returns
     * only the native texture id as an int.
     */
    public Bitmap getResultBitmap(GATextureBitmapConvertOption option) {
        return nGetResultBitmap(mNativeObj, option);
    }

    private static native void nSetEnlargeTarget(long ptr, int targetId);

    public void setEnlargeTarget(int targetId) {
        nSetEnlargeTarget(mNativeObj, targetId);
    }

    private static native void nUpdatePostConfig(long ptr,
                                                 GAPostProcessConfig config);

    public void updatePostConfig(GAPostProcessConfig config) {
        nUpdatePostConfig(mNativeObj, config);
    }

    private static native void nUpdateEffectParam(long ptr, int id,
                                                  String paramName, double value);

    /**
     * No lookup of id or paramName happens in Java; the value is passed as a double to native.
     */
    public void updateEffectParam(int id, String paramName, double value) {
        nUpdateEffectParam(mNativeObj, id, paramName, value);
    }

    private static native void nClearEffects(long ptr);

    /**
     * Uses its own native entry rather than calling clearEffectsWithParam with a fixed flag, so
     * how the two differ is decided on the native side.
     */
    public void clearEffects() {
        nClearEffects(mNativeObj);
    }

    private static native void nClearEffectsWithParam(long ptr,
                                                      boolean resetParam);

    public void clearEffectsWithParam(boolean resetParam) {
        nClearEffectsWithParam(mNativeObj, resetParam);
    }

    @Override
    public void finalize() throws Throwable {
        // The base finalizer runs first, so it still sees the original handle in mNativeObj.
        super.finalize();
        // Zeroing afterwards means the field no longer holds the native address once finalization
        // has run.
        mNativeObj = 0;
    }
}
