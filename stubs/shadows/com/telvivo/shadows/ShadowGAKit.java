/*
 * Stand-in for the native GAKit filter engine (com.telvivo.gakit.GAKit's 16 natives), which can't
 * load on a JVM. A Robolectric shadow registered for every run: it hands out handles, keeps each
 * scene's state in GAStandInEngine, and answers the static queries from the effect's name.
 */
package com.telvivo.shadows;

import android.view.Surface;

import com.telvivo.gakit.GAEffectInfo;
import com.telvivo.gakit.GAEffectSliderConfig;
import com.telvivo.gakit.GAKit;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;

@Implements(value = GAKit.class, isInAndroidSdk = false)
public class ShadowGAKit {
    /** The engine version this stand-in reports; effects up to it load. */
    public static final int MAX_SUPPORTED_VERSION = 10;

    @Implementation
    protected static long nCreateNativeObj(GAKit kit) {
        return GAStandInEngine.createKit(kit);
    }

    @Implementation
    protected static boolean nInit(long nativeObj, Surface surface, int width, int height, long seed) {
        GAStandInEngine.Kit kit = GAStandInEngine.kit(nativeObj);
        if (kit == null) {
            return false;
        }
        kit.width = width;
        kit.height = height;
        kit.seed = seed;
        kit.initialized = true;
        return true;
    }

    @Implementation
    protected static boolean nInitTrivial(long nativeObj, int width, int height) {
        return nInit(nativeObj, null, width, height, 0L);
    }

    @Implementation
    protected static boolean nIsGLEnvironmentValid(long nativeObj) {
        GAStandInEngine.Kit kit = GAStandInEngine.kit(nativeObj);
        return kit != null && kit.initialized;
    }

    @Implementation
    protected static void nReleaseNativeObj(long nativeObj) {
        GAStandInEngine.releaseKit(nativeObj);
    }

    @Implementation
    protected static long nCreateNativeSingleImageScene(long nativeObj) {
        return GAStandInEngine.createScene(nativeObj);
    }

    @Implementation
    protected static long nCreateNativeTrivialScene(long nativeObj) {
        return GAStandInEngine.createScene(nativeObj);
    }

    @Implementation
    protected static void nSetGlobalRandomSeed(long nativeObj, long seed) {
        GAStandInEngine.Kit kit = GAStandInEngine.kit(nativeObj);
        if (kit != null) {
            kit.seed = seed;
        }
    }

    @Implementation
    protected static void nClearGlobalRandomSeed(long nativeObj) {
        nSetGlobalRandomSeed(nativeObj, GAKit.InvalidRandomSeed);
    }

    @Implementation
    protected static void nTriggerRender(long nativeObj) {
    }

    @Implementation
    protected static void nUpdateCanvasSize(long nativeObj, int width, int height) {
        GAStandInEngine.Kit kit = GAStandInEngine.kit(nativeObj);
        if (kit != null) {
            kit.width = width;
            kit.height = height;
        }
    }

    @Implementation
    protected static int nGetMaxSupportedVersion() {
        return MAX_SUPPORTED_VERSION;
    }

    @Implementation
    protected static ArrayList<Integer> nGetUnsupportedVersions() {
        return new ArrayList<>();
    }

    @Implementation
    protected static ArrayList<GAEffectInfo.GAEffectRequirement> nGetEffectRequirements(String effect) {
        ArrayList<GAEffectInfo.GAEffectRequirement> list = new ArrayList<>();
        if (GAStandInEngine.needsBodySegmentation(effect)) {
            list.add(GAEffectInfo.GAEffectRequirement.Body_Seg);
        }
        return list;
    }

    @Implementation
    protected static GAEffectSliderConfig[] nGetEffectSliderConfigs(String effect) {
        return effect == null ? null : GAStandInEngine.defaultSliders(1.0);
    }

    @Implementation
    protected static void nSetLocalizeProjection(GAKit.GALocalizeProjection projection) {
        GAStandInEngine.projection = projection;
    }

    @Resetter
    public static void reset() {
        GAStandInEngine.reset();
    }
}
