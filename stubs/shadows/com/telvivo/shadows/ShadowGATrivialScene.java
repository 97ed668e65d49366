/*
 * Stand-in for the native trivial scene of the GAKit filter engine
 * (com.telvivo.gakit.GATrivialScene's natives). A Robolectric shadow registered for every run. With
 * no GL on a JVM it keeps the input size, flip flag, text and the loaded effect; render hands back
 * the input texture id.
 */
package com.telvivo.shadows;

import android.graphics.Bitmap;

import com.telvivo.gakit.GAEffectInfo;
import com.telvivo.gakit.GAEffectSliderConfig;
import com.telvivo.gakit.GATrivialScene;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = GATrivialScene.class, isInAndroidSdk = false)
public class ShadowGATrivialScene {

    @Implementation
    protected static void nSetTrivialInputSize(long ptr, int width, int height) {
        GAStandInEngine.Scene scene = GAStandInEngine.scene(ptr);
        scene.inputWidth = width;
        scene.inputHeight = height;
    }

    @Implementation
    protected static void nSetRenderFlipY(long ptr, boolean backToCapture) {
        GAStandInEngine.scene(ptr).flipY = backToCapture;
    }

    @Implementation
    protected static int nRender(long ptr, int inputId) {
        return inputId;
    }

    @Implementation
    protected static GAEffectInfo nLoadTrivialLookUpEffect(long ptr, Bitmap lutBitmap, float amount) {
        return GAStandInEngine.loadLookUp(GAStandInEngine.scene(ptr), lutBitmap, amount);
    }

    @Implementation
    protected static GAEffectInfo nLoadTrivialEffect(long ptr, String effectName) {
        return GAStandInEngine.loadEffect(GAStandInEngine.scene(ptr), effectName, (GAEffectSliderConfig[]) null);
    }

    @Implementation
    protected static void nUpdateTrivialEffectParam(long ptr, int id, String paramName, double p) {
        GAStandInEngine.scene(ptr).params.put(paramName, p);
    }

    @Implementation
    protected static void nSetText(long ptr, String text) {
        GAStandInEngine.scene(ptr).text = text;
    }
}
