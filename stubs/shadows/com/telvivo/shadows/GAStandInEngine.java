/*
 * Stand-in for the GAKit native engine's state and renderer (used by ShadowGAKit,
 * ShadowGASingleImageScene and ShadowGATrivialScene). No GL: it works on the pixels of the input
 * bitmap in plain Java, so the result is computed from the input and the effect's parameters:
 * - a GA effect (named by its path) tints the image with a colour taken from the effect's name,
 *   scaled by its first slider; an effect whose name contains "seg" requires Body_Seg and is
 *   applied only where the segmentation mask (pulled through GAKit's listener) is opaque;
 * - a lookup effect maps colours through the lookup bitmap (the usual 8x8 tiles of 64x64);
 * - post-processing (once enabled) applies exposure, contrast, saturation, warmth, green, hue,
 *   fade, highlights, shadows, tints, vignette, grain and sharpen.
 */
package com.telvivo.shadows;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.telvivo.gakit.GAEffectInfo;
import com.telvivo.gakit.GAEffectSliderConfig;
import com.telvivo.gakit.GAKit;
import com.telvivo.gakit.GAPostProcessConfig;
import com.telvivo.gakit.GASingleImageScene.GATextureBitmapConvertOption;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GAStandInEngine {
    private GAStandInEngine() {
    }

    public static final class Kit {
        public GAKit owner;
        public int width;
        public int height;
        public long seed;
        public boolean initialized;
    }

    public static final class Scene {
        public long kitHandle;
        public Bitmap input;
        public String effectName;
        public GAEffectSliderConfig[] sliders;
        public final Map<String, Double> params = new LinkedHashMap<>();
        public Bitmap lookup;
        public float lookupIntensity;
        public boolean effectsHidden;
        public boolean postEnabled;
        public GAPostProcessConfig post = neutralPost();
        public float[] background = {0f, 0f, 0f, 0f};
        public boolean opaque;
        public String text;
        public boolean offscreen;
        public int enlargeTarget;
        public int renderMode;
        public int inputWidth;
        public int inputHeight;
        public boolean flipY;
    }

    static final Map<Long, Kit> kits = new HashMap<>();
    static final Map<Long, Scene> scenes = new HashMap<>();
    static GAKit.GALocalizeProjection projection = GAKit.GALocalizeProjection.GridArt;
    private static long nextHandle = 1;

    static synchronized void reset() {
        kits.clear();
        scenes.clear();
        projection = GAKit.GALocalizeProjection.GridArt;
        nextHandle = 1;
    }

    static synchronized long createKit(GAKit owner) {
        Kit kit = new Kit();
        kit.owner = owner;
        long handle = nextHandle++;
        kits.put(handle, kit);
        return handle;
    }

    static synchronized Kit kit(long handle) {
        return kits.get(handle);
    }

    static synchronized void releaseKit(long handle) {
        kits.remove(handle);
        scenes.values().removeIf(scene -> scene.kitHandle == handle);
    }

    static synchronized long createScene(long kitHandle) {
        if (!kits.containsKey(kitHandle)) {
            return 0L;
        }
        Scene scene = new Scene();
        scene.kitHandle = kitHandle;
        long handle = nextHandle++;
        scenes.put(handle, scene);
        return handle;
    }

    /** The scene for a handle; a released or unknown handle gets a scratch state, as calls on it do nothing lasting. */
    static synchronized Scene scene(long handle) {
        Scene scene = scenes.get(handle);
        return scene != null ? scene : new Scene();
    }

    static boolean needsBodySegmentation(String effect) {
        return effect != null && effectName(effect).toLowerCase().contains("seg");
    }

    static GAEffectSliderConfig[] defaultSliders(double defaultValue) {
        return new GAEffectSliderConfig[]{new GAEffectSliderConfig(0, "intensity", defaultValue, 0.0, 1.0)};
    }

    static GAEffectInfo loadEffect(Scene scene, String name, GAEffectSliderConfig[] configs) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        scene.effectName = name;
        scene.lookup = null;
        scene.sliders = configs != null && configs.length > 0 ? configs : defaultSliders(1.0);
        scene.params.clear();
        for (GAEffectSliderConfig slider : scene.sliders) {
            scene.params.put(slider.key, slider.currentValue);
        }
        return new GAEffectInfo(scene.sliders);
    }

    static GAEffectInfo loadLookUp(Scene scene, Bitmap lookup, float intensity) {
        if (lookup == null) {
            return null;
        }
        scene.effectName = null;
        scene.lookup = lookup;
        scene.lookupIntensity = intensity;
        scene.sliders = defaultSliders(intensity);
        scene.params.clear();
        scene.params.put("intensity", (double) intensity);
        return new GAEffectInfo(scene.sliders);
    }

    static void clearEffects(Scene scene) {
        scene.effectName = null;
        scene.lookup = null;
        scene.sliders = null;
        scene.params.clear();
    }

    static GAPostProcessConfig neutralPost() {
        GAPostProcessConfig p = new GAPostProcessConfig();
        p.contrast = 1f;
        p.saturation = 1f;
        p.highLights = 1f;
        p.shadows = 1f;
        p.green = 1f;
        p.sharpen = 0.11f;
        p.grainSize = 2.3f;
        return p;
    }

    static void copyPost(GAPostProcessConfig from, GAPostProcessConfig to) {
        to.contrast = from.contrast;
        to.exposure = from.exposure;
        to.fadeAmount = from.fadeAmount;
        to.grain = from.grain;
        to.grainSize = from.grainSize;
        to.green = from.green;
        to.highLights = from.highLights;
        to.highlightsTintColor = from.highlightsTintColor;
        to.highlightsTintIntensity = from.highlightsTintIntensity;
        to.hue = from.hue;
        to.saturation = from.saturation;
        to.shadows = from.shadows;
        to.shadowsTintColor = from.shadowsTintColor;
        to.shadowsTintIntensity = from.shadowsTintIntensity;
        to.sharpen = from.sharpen;
        to.vignette = from.vignette;
        to.warmth = from.warmth;
    }

    /** Asks the app for the body mask the way the engine does: GAKit's private getInputBitmapMask upcall. */
    static Bitmap requireMask(Scene scene) {
        Kit kit = kit(scene.kitHandle);
        if (kit == null || kit.owner == null) {
            return null;
        }
        try {
            Method method = GAKit.class.getDeclaredMethod("getInputBitmapMask");
            method.setAccessible(true);
            return (Bitmap) method.invoke(kit.owner);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Renders the scene's input with its effect and post-processing. */
    static Bitmap render(Scene scene, GATextureBitmapConvertOption option) {
        return render(scene, scene.input, option);
    }

    static Bitmap render(Scene scene, Bitmap input, GATextureBitmapConvertOption option) {
        if (input == null || input.isRecycled()) {
            return null;
        }
        int w = input.getWidth();
        int h = input.getHeight();
        int[] px = new int[w * h];
        input.getPixels(px, 0, w, 0, 0, w, h);
        if (!scene.effectsHidden) {
            if (scene.lookup != null) {
                applyLookup(px, scene.lookup, (float) strength(scene));
            } else if (scene.effectName != null) {
                float[] mask = needsBodySegmentation(scene.effectName) ? maskWeights(requireMask(scene), w, h) : null;
                applyTint(px, effectName(scene.effectName), (float) strength(scene), mask);
            }
        }
        if (scene.postEnabled) {
            applyPost(px, w, h, scene.post);
        }
        if (scene.opaque) {
            fillBackground(px, scene.background);
        }
        if (option == GATextureBitmapConvertOption.FilterTransparentPixel) {
            for (int i = 0; i < px.length; i++) {
                if (Color.alpha(px[i]) == 0) {
                    px[i] = 0;
                }
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        return out;
    }

    private static String effectName(String path) {
        String name = path;
        while (name.endsWith("/")) {
            name = name.substring(0, name.length() - 1);
        }
        int slash = name.lastIndexOf('/');
        return slash >= 0 ? name.substring(slash + 1) : name;
    }

    /** The first slider's value mapped onto 0..1 of its range. */
    private static double strength(Scene scene) {
        if (scene.sliders == null || scene.sliders.length == 0) {
            return 1.0;
        }
        GAEffectSliderConfig first = scene.sliders[0];
        Double value = scene.params.get(first.key);
        double v = value != null ? value : first.currentValue;
        double range = first.max - first.min;
        return range == 0 ? v : Math.max(0, Math.min(1, (v - first.min) / range));
    }

    private static float[] maskWeights(Bitmap mask, int w, int h) {
        float[] weights = new float[w * h];
        if (mask == null || mask.isRecycled()) {
            return weights;
        }
        int mw = mask.getWidth();
        int mh = mask.getHeight();
        int[] mp = new int[mw * mh];
        mask.getPixels(mp, 0, mw, 0, 0, mw, mh);
        boolean alphaOnly = mask.getConfig() == Bitmap.Config.ALPHA_8;
        for (int y = 0; y < h; y++) {
            int my = Math.min(mh - 1, y * mh / h);
            for (int x = 0; x < w; x++) {
                int c = mp[my * mw + Math.min(mw - 1, x * mw / w)];
                int v = alphaOnly ? Color.alpha(c) : Math.min(Color.alpha(c), Math.max(Color.red(c), Math.max(Color.green(c), Color.blue(c))));
                weights[y * w + x] = v / 255f;
            }
        }
        return weights;
    }

    private static void applyTint(int[] px, String name, float strength, float[] mask) {
        int hash = name.hashCode();
        float tr = 0.55f + ((hash >>> 16) & 0xFF) / 255f * 0.9f;
        float tg = 0.55f + ((hash >>> 8) & 0xFF) / 255f * 0.9f;
        float tb = 0.55f + (hash & 0xFF) / 255f * 0.9f;
        for (int i = 0; i < px.length; i++) {
            float k = mask != null ? strength * mask[i] : strength;
            if (k <= 0f) {
                continue;
            }
            int c = px[i];
            float r = Color.red(c) / 255f;
            float g = Color.green(c) / 255f;
            float b = Color.blue(c) / 255f;
            float lum = 0.299f * r + 0.587f * g + 0.114f * b;
            // Partly desaturated, then tinted with the effect's colour.
            float nr = (0.6f * r + 0.4f * lum) * tr;
            float ng = (0.6f * g + 0.4f * lum) * tg;
            float nb = (0.6f * b + 0.4f * lum) * tb;
            px[i] = argb(Color.alpha(c), r + (nr - r) * k, g + (ng - g) * k, b + (nb - b) * k);
        }
    }

    private static void applyLookup(int[] px, Bitmap lut, float strength) {
        int lw = lut.getWidth();
        int lh = lut.getHeight();
        int size = (int) Math.round(Math.cbrt((double) lw * lh));
        if (size < 2 || lw % size != 0) {
            return;
        }
        int tilesPerRow = lw / size;
        int[] lp = new int[lw * lh];
        lut.getPixels(lp, 0, lw, 0, 0, lw, lh);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int ri = Color.red(c) * (size - 1) / 255;
            int gi = Color.green(c) * (size - 1) / 255;
            int bi = Color.blue(c) * (size - 1) / 255;
            int x = (bi % tilesPerRow) * size + ri;
            int y = (bi / tilesPerRow) * size + gi;
            if (y >= lh) {
                continue;
            }
            int m = lp[y * lw + x];
            float r = Color.red(c) / 255f;
            float g = Color.green(c) / 255f;
            float b = Color.blue(c) / 255f;
            px[i] = argb(Color.alpha(c), r + (Color.red(m) / 255f - r) * strength,
                    g + (Color.green(m) / 255f - g) * strength, b + (Color.blue(m) / 255f - b) * strength);
        }
    }

    private static void applyPost(int[] px, int w, int h, GAPostProcessConfig p) {
        float exposure = (float) Math.pow(2, p.exposure);
        double hueRad = Math.toRadians(p.hue);
        float cosH = (float) Math.cos(hueRad);
        float sinH = (float) Math.sin(hueRad);
        float cx = (w - 1) / 2f;
        float cy = (h - 1) / 2f;
        float maxD2 = Math.max(1f, cx * cx + cy * cy);
        float grainSize = Math.max(0.5f, p.grainSize);
        int[] src = p.sharpen > 0.11f ? px.clone() : null;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x;
                int c = px[i];
                float r = Color.red(c) / 255f;
                float g = Color.green(c) / 255f;
                float b = Color.blue(c) / 255f;
                if (src != null) {
                    float amount = p.sharpen - 0.11f;
                    float[] blur = blur3(src, w, h, x, y);
                    r += (r - blur[0]) * amount * 4f;
                    g += (g - blur[1]) * amount * 4f;
                    b += (b - blur[2]) * amount * 4f;
                }
                r *= exposure;
                g *= exposure;
                b *= exposure;
                r = (r - 0.5f) * p.contrast + 0.5f;
                g = (g - 0.5f) * p.contrast + 0.5f;
                b = (b - 0.5f) * p.contrast + 0.5f;
                float lum = 0.299f * r + 0.587f * g + 0.114f * b;
                r = lum + (r - lum) * p.saturation;
                g = lum + (g - lum) * p.saturation;
                b = lum + (b - lum) * p.saturation;
                if (p.hue != 0f) {
                    // Rotation about the grey axis.
                    float k = (1f - cosH) / 3f;
                    float s = sinH * 0.57735f;
                    float nr = r * (cosH + k) + g * (k - s) + b * (k + s);
                    float ng = r * (k + s) + g * (cosH + k) + b * (k - s);
                    float nb = r * (k - s) + g * (k + s) + b * (cosH + k);
                    r = nr;
                    g = ng;
                    b = nb;
                }
                r += p.warmth * 0.1f;
                b -= p.warmth * 0.1f;
                g *= p.green;
                lum = 0.299f * r + 0.587f * g + 0.114f * b;
                if (lum > 0.5f) {
                    float f = 0.5f + (lum - 0.5f) * p.highLights;
                    float d = f - lum;
                    r += d;
                    g += d;
                    b += d;
                } else {
                    float f = 0.5f - (0.5f - lum) * p.shadows;
                    float d = f - lum;
                    r += d;
                    g += d;
                    b += d;
                }
                if (p.highlightsTintIntensity != 0f) {
                    float k = p.highlightsTintIntensity * clamp(lum);
                    r += (Color.red(p.highlightsTintColor) / 255f - r) * k;
                    g += (Color.green(p.highlightsTintColor) / 255f - g) * k;
                    b += (Color.blue(p.highlightsTintColor) / 255f - b) * k;
                }
                if (p.shadowsTintIntensity != 0f) {
                    float k = p.shadowsTintIntensity * (1f - clamp(lum));
                    r += (Color.red(p.shadowsTintColor) / 255f - r) * k;
                    g += (Color.green(p.shadowsTintColor) / 255f - g) * k;
                    b += (Color.blue(p.shadowsTintColor) / 255f - b) * k;
                }
                if (p.fadeAmount != 0f) {
                    r += (0.5f - r) * p.fadeAmount * 0.5f;
                    g += (0.5f - g) * p.fadeAmount * 0.5f;
                    b += (0.5f - b) * p.fadeAmount * 0.5f;
                }
                if (p.vignette != 0f) {
                    float d2 = ((x - cx) * (x - cx) + (y - cy) * (y - cy)) / maxD2;
                    float v = 1f - p.vignette * d2;
                    r *= v;
                    g *= v;
                    b *= v;
                }
                if (p.grain != 0f) {
                    int gx = (int) (x / grainSize);
                    int gy = (int) (y / grainSize);
                    int n = (gx * 73856093) ^ (gy * 19349663);
                    n = (n ^ (n >>> 13)) * 1274126177;
                    float noise = ((n >>> 8) & 0xFFFF) / 65535f * 2f - 1f;
                    r += noise * p.grain * 0.1f;
                    g += noise * p.grain * 0.1f;
                    b += noise * p.grain * 0.1f;
                }
                px[i] = argb(Color.alpha(c), r, g, b);
            }
        }
    }

    private static float[] blur3(int[] px, int w, int h, int x, int y) {
        float r = 0, g = 0, b = 0;
        int n = 0;
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int xx = x + dx;
                int yy = y + dy;
                if (xx < 0 || yy < 0 || xx >= w || yy >= h) {
                    continue;
                }
                int c = px[yy * w + xx];
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                n++;
            }
        }
        return new float[]{r / n / 255f, g / n / 255f, b / n / 255f};
    }

    private static void fillBackground(int[] px, float[] bg) {
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            float a = Color.alpha(c) / 255f;
            px[i] = argb(255, Color.red(c) / 255f * a + bg[0] * (1 - a), Color.green(c) / 255f * a + bg[1] * (1 - a),
                    Color.blue(c) / 255f * a + bg[2] * (1 - a));
        }
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : (v > 1f ? 1f : v);
    }

    private static int argb(int a, float r, float g, float b) {
        return Color.argb(a, Math.round(clamp(r) * 255f), Math.round(clamp(g) * 255f), Math.round(clamp(b) * 255f));
    }

}
