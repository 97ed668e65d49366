package com.telvivo.gakit;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;

/**
 * Wrapper owning one native object. The native memory is freed only by release(), not by garbage
 * collection.
 */
public class GAKit {
    public static final long InvalidRandomSeed = Long.MAX_VALUE;
    Boolean mOffScreenFlag;
    GAOffScreenSurface mOffScreenSurface;
    ArrayList<GAScene> mScenes;
    private long mNativeObj = 0;
    GAScene mCurrentScene = null;
    private GAKitListener mListener = null;

    public interface GAKitListener {
        Bitmap onRequireInputBitmapMask(GAScene scene);
    }

    private static native boolean nInitTrivial(long nativeObj, int width, int height);

    private static native int nGetMaxSupportedVersion();

    private static native ArrayList<GAEffectInfo.GAEffectRequirement> nGetEffectRequirements(String effect);

    private static native GAEffectSliderConfig[] nGetEffectSliderConfigs(String effect);

    private static native ArrayList<Integer> nGetUnsupportedVersions();

    private static native boolean nInit(long nativeObj, Surface surface, int width, int height, long seed);

    private static native void nSetLocalizeProjection(GALocalizeProjection projection);
    private static native void nClearGlobalRandomSeed(long nativeObj);
    private static native long nCreateNativeObj(GAKit kit);
    private static native long nCreateNativeSingleImageScene(long nativeObj);
    private static native long nCreateNativeTrivialScene(long nativeObj);

    private static native boolean nIsGLEnvironmentValid(long nativeObj);

    private static native void nReleaseNativeObj(long nativeObj);

    private static native void nSetGlobalRandomSeed(long nativeObj, long seed);

    private static native void nTriggerRender(long nativeObj);

    private static native void nUpdateCanvasSize(long nativeObj, int width, int height);


    public enum GALocalizeProjection {
        GridArt(0),
        AIFoto(1),
        InCollage(2);
        
        private int value;

        GALocalizeProjection(int val) {
            this.value = 0;
            this.value = val;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Unknown values fall back to GridArt instead of returning null.
         */
        public static GALocalizeProjection fromValue(int value) {
            for (GALocalizeProjection item : values()) {
                if (item.getValue() == value) {
                    return item;
                }
            }
            return GridArt;
        }
    }

    public GAKit() {
        this.mOffScreenSurface = null;
        this.mOffScreenFlag = false;
        // The handle is 0 after release(), and later calls pass that 0 to native.
        this.mNativeObj = nCreateNativeObj(this);
        this.mOffScreenSurface = null;
        this.mScenes = new ArrayList<>();
        this.mOffScreenFlag = false;
    }

    public void clearGlobalRandomSeed() {
        nClearGlobalRandomSeed(this.mNativeObj);
    }

    public void setGlobalRandomSeed(long seed) {
        nSetGlobalRandomSeed(this.mNativeObj, seed);
    }

    public GASingleImageScene createSingleImageScene() {
        long nSceneObj = nCreateNativeSingleImageScene(this.mNativeObj);
        // 0 means native creation failed. Nothing is registered, and null is returned.
        if (nSceneObj == 0) {
            return null;
        }
        GASingleImageScene scene = new GASingleImageScene(nSceneObj);
        // Trivial scenes are not given the off-screen flag.
        scene.setOffscreenFlag(this.mOffScreenFlag);
        this.mScenes.add(scene);
        // The newest scene becomes current. It is what the mask listener receives.
        this.mCurrentScene = scene;
        return scene;
    }

    public GATrivialScene createTrivialScene() {
        long nSceneObj = nCreateNativeTrivialScene(this.mNativeObj);
        if (nSceneObj == 0) {
            return null;
        }
        GATrivialScene scene = new GATrivialScene(nSceneObj);
        this.mScenes.add(scene);
        this.mCurrentScene = scene;
        return scene;
    }

    public static ArrayList<GAEffectInfo.GAEffectRequirement> getEffectRequirements(String effect) {
        return nGetEffectRequirements(effect);
    }

    public static GAEffectSliderConfig[] getEffectSliderConfigs(String effect) {
        return nGetEffectSliderConfigs(effect);
    }

    public static int getMaxSupportedVersion() {
        return nGetMaxSupportedVersion();
    }

    public static ArrayList<Integer> getUnsupportedVersions() {
        return nGetUnsupportedVersions();
    }

    public static void setLocalizeProjection(GALocalizeProjection projection) {
        nSetLocalizeProjection(projection);
    }

    /**
     * Null when no listener is set or no scene has been created.
     */
    private Bitmap getInputBitmapMask() {
        GAScene scene;
        GAKitListener listener = this.mListener;
        if (listener == null || (scene = this.mCurrentScene) == null) {
            return null;
        }
        return listener.onRequireInputBitmapMask(scene);
    }

    private void triggerRender() {
        nTriggerRender(this.mNativeObj);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Only clears the field; the native object is not freed here.
        this.mNativeObj = 0L;
    }

    public boolean init(Surface surface, int width, int height) {
        // Seed 0 is the default when none is given.
        return init(surface, width, height, 0L);
    }

    public boolean init(Surface surface, int width, int height, long seed) {
        return nInit(this.mNativeObj, surface, width, height, seed);
    }

    /**
     * Fails if already set up. The flag is set before init, so scenes created later get it even
     * when init returns false.
     */
    public boolean initOffScreen() {
        if (this.mOffScreenSurface != null) {
            Log.e("libGA", "ERROR! mOffScreenSurface already exists");
            return false;
        }
        GAOffScreenSurface offScreenSurface = new GAOffScreenSurface();
        this.mOffScreenSurface = offScreenSurface;
        offScreenSurface.init();
        this.mOffScreenFlag = true;
        // The 32x32 size is only the initial canvas; updateCanvasSize can change it.
        return init(this.mOffScreenSurface.getSurface(), 32, 32);
    }

    public boolean initTrivial(int width, int height) {
        return nInitTrivial(this.mNativeObj, width, height);
    }

    public boolean isGLEnvironmentValid() {
        return nIsGLEnvironmentValid(this.mNativeObj);
    }

    public void release() {
        Log.e("libGA", "调用release");
        this.mListener = null;
        // Native is released first, then the handle is zeroed so later calls do not reuse the
        // freed pointer.
        nReleaseNativeObj(this.mNativeObj);
        this.mNativeObj = 0L;
        for (GAScene scene : this.mScenes) {
            // Every scene's pointer is zeroed before the scene list is cleared.
            scene.setNativeNull();
        }
        GAOffScreenSurface offScreenSurface = this.mOffScreenSurface;
        if (offScreenSurface != null) {
            // The surface is released after the native object that was initialised with it.
            offScreenSurface.release();
        }
        this.mOffScreenSurface = null;
        this.mCurrentScene = null;
        this.mScenes.clear();
    }

    public void setListener(GAKitListener listener) {
        this.mListener = listener;
    }

    public void updateCanvasSize(int width, int height) {
        nUpdateCanvasSize(this.mNativeObj, width, height);
    }
}
