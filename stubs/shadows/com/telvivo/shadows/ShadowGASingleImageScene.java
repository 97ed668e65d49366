/*
 * Stand-in for the native single-image scene of the GAKit filter engine
 * (com.telvivo.gakit.GASingleImageScene's natives). A Robolectric shadow registered for every run:
 * it keeps the input, the loaded effect, its parameters and the post-processing values, and
 * getResultBitmap renders them onto a copy of the input in plain Java (GAStandInEngine).
 */
package com.telvivo.shadows;

import android.graphics.Bitmap;

import com.telvivo.gakit.GAEffectInfo;
import com.telvivo.gakit.GAEffectSliderConfig;
import com.telvivo.gakit.GAPostProcessConfig;
import com.telvivo.gakit.GASingleImageScene;
import com.telvivo.gakit.GASingleImageScene.GATextureBitmapConvertOption;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GASingleImageScene.class, isInAndroidSdk = false)
public class ShadowGASingleImageScene {

    private static GAStandInEngine.Scene s(long ptr) {
        return GAStandInEngine.scene(ptr);
    }

    @Implementation
    protected static void nSetInputBitmap(long ptr, Bitmap bitmap) {
        s(ptr).input = bitmap;
    }

    @Implementation
    protected static Bitmap nGetInputBitmap(long ptr) {
        return s(ptr).input;
    }

    @Implementation
    protected static Bitmap nProcessOffscreenEffect(long ptr, Bitmap input, String name, GAEffectSliderConfig[] configs,
                                                    GAPostProcessConfig p, GATextureBitmapConvertOption option) {
        GAStandInEngine.Scene scratch = new GAStandInEngine.Scene();
        scratch.kitHandle = s(ptr).kitHandle;
        GAStandInEngine.loadEffect(scratch, name, configs);
        usePost(scratch, p);
        return GAStandInEngine.render(scratch, input, option);
    }

    @Implementation
    protected static Bitmap nProcessOffscreenLookUpEffect(long ptr, Bitmap input, Bitmap lookUp, GAEffectSliderConfig[] configs,
                                                          GAPostProcessConfig p, GATextureBitmapConvertOption option) {
        GAStandInEngine.Scene scratch = new GAStandInEngine.Scene();
        GAStandInEngine.loadLookUp(scratch, lookUp, 1.0f);
        if (configs != null && configs.length > 0) {
            scratch.sliders = configs;
            scratch.params.put(configs[0].key, configs[0].currentValue);
        }
        usePost(scratch, p);
        return GAStandInEngine.render(scratch, input, option);
    }

    private static void usePost(GAStandInEngine.Scene scene, GAPostProcessConfig p) {
        if (p != null) {
            GAStandInEngine.copyPost(p, scene.post);
            scene.postEnabled = true;
        }
    }

    @Implementation
    protected static void nPostSetWarmth(long ptr, float value) {
        s(ptr).post.warmth = value;
    }

    @Implementation
    protected static void nPostSetGreen(long ptr, float value) {
        s(ptr).post.green = value;
    }

    @Implementation
    protected static void nPostSetHue(long ptr, float value) {
        s(ptr).post.hue = value;
    }

    @Implementation
    protected static void nPostSetFadeAmount(long ptr, float value) {
        s(ptr).post.fadeAmount = value;
    }

    @Implementation
    protected static void nPostSetContrast(long ptr, float value) {
        s(ptr).post.contrast = value;
    }

    @Implementation
    protected static void nPostSetExposure(long ptr, float value) {
        s(ptr).post.exposure = value;
    }

    @Implementation
    protected static void nPostSetVignette(long ptr, float value) {
        s(ptr).post.vignette = value;
    }

    @Implementation
    protected static void nPostSetGrain(long ptr, float value) {
        s(ptr).post.grain = value;
    }

    @Implementation
    protected static void nPostSetGrainSize(long ptr, float value) {
        s(ptr).post.grainSize = value;
    }

    @Implementation
    protected static void nPostSetSharpen(long ptr, float value) {
        s(ptr).post.sharpen = value;
    }

    @Implementation
    protected static void nPostSetSaturation(long ptr, float value) {
        s(ptr).post.saturation = value;
    }

    @Implementation
    protected static void nPostSetHighLights(long ptr, float value) {
        s(ptr).post.highLights = value;
    }

    @Implementation
    protected static void nPostSetShadows(long ptr, float value) {
        s(ptr).post.shadows = value;
    }

    @Implementation
    protected static void nPostSetHighLightTintColor(long ptr, int value) {
        s(ptr).post.highlightsTintColor = value;
    }

    @Implementation
    protected static void nPostSetHighlightsTintIntensity(long ptr, float value) {
        s(ptr).post.highlightsTintIntensity = value;
    }

    @Implementation
    protected static void nPostSetShadowsTintColor(long ptr, int value) {
        s(ptr).post.shadowsTintColor = value;
    }

    @Implementation
    protected static void nPostSetShadowsTintIntensity(long ptr, float value) {
        s(ptr).post.shadowsTintIntensity = value;
    }

    @Implementation
    protected static void nEnablePostProcess(long ptr) {
        s(ptr).postEnabled = true;
    }

    @Implementation
    protected static void nUpdatePostConfig(long ptr, GAPostProcessConfig config) {
        if (config != null) {
            GAStandInEngine.copyPost(config, s(ptr).post);
        }
    }

    @Implementation
    protected static void nSetText(long ptr, String text) {
        s(ptr).text = text;
    }

    @Implementation
    protected static void nSetRenderMode(long ptr, int mode) {
        s(ptr).renderMode = mode;
    }

    @Implementation
    protected static boolean nCanLoadEffect(long ptr) {
        return GAStandInEngine.kit(s(ptr).kitHandle) != null;
    }

    @Implementation
    protected static void nSetBackgroundColor(long ptr, float r, float g, float b, float a, boolean opaque) {
        GAStandInEngine.Scene scene = s(ptr);
        scene.background = new float[]{r, g, b, a};
        scene.opaque = opaque;
    }

    @Implementation
    protected static GAEffectInfo nLoadEffect(long ptr, String effectName, GAEffectSliderConfig[] config) {
        return GAStandInEngine.loadEffect(s(ptr), effectName, config);
    }

    @Implementation
    protected static GAEffectInfo nLoadLookUpEffect(long ptr, Bitmap lookupTexture, float defaultValue) {
        return GAStandInEngine.loadLookUp(s(ptr), lookupTexture, defaultValue);
    }

    @Implementation
    protected static void nSetEffectsHidden(long ptr, boolean value, boolean force) {
        s(ptr).effectsHidden = value;
    }

    @Implementation
    protected static void nSetOffscreenFlag(long ptr, boolean value) {
        s(ptr).offscreen = value;
    }

    @Implementation
    protected static int nGetResultTextureID(long ptr) {
        // No GL here: the scene's handle stands for its result texture.
        return (int) ptr;
    }

    @Implementation
    protected static Bitmap nGetResultBitmap(long ptr, GATextureBitmapConvertOption option) {
        return GAStandInEngine.render(s(ptr), option);
    }

    @Implementation
    protected static void nSetEnlargeTarget(long ptr, int targetId) {
        s(ptr).enlargeTarget = targetId;
    }

    @Implementation
    protected static void nUpdateEffectParam(long ptr, int id, String paramName, double value) {
        GAStandInEngine.Scene scene = s(ptr);
        scene.params.put(paramName, value);
        if (scene.sliders != null) {
            for (GAEffectSliderConfig slider : scene.sliders) {
                if (slider.position == id && paramName != null && paramName.equals(slider.key)) {
                    slider.currentValue = value;
                }
            }
        }
    }

    @Implementation
    protected static void nClearEffects(long ptr) {
        GAStandInEngine.clearEffects(s(ptr));
    }

    @Implementation
    protected static void nClearEffectsWithParam(long ptr, boolean resetParam) {
        GAStandInEngine.Scene scene = s(ptr);
        GAStandInEngine.clearEffects(scene);
        if (resetParam) {
            scene.post = GAStandInEngine.neutralPost();
        }
    }
}
