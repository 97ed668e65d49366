/*
 * Binds a second native scene type to Java through the GAScene handle, working with texture ids
 * rather than a stored input bitmap. Its methods cover setting an input size and a vertical flip,
 * loading a named or lookup-table effect, adjusting effect parameters by id, setting text, and
 * rendering an input texture id into an output id. Each method forwards to a private static native
 * function with the handle first, and only setText checks its argument.
 */
package com.telvivo.gakit;

import android.graphics.Bitmap;

/**
 * 特殊加工操作管理
 */
public class GATrivialScene extends GAScene {
    public GATrivialScene(long ptr) {
        super(ptr);
    }

    private static native void nSetTrivialInputSize(long ptr, int width,
                                                    int height);

    public void setTrivialInputSize(int width, int height) {
        nSetTrivialInputSize(mNativeObj, width, height);
    }

    private static native void nSetRenderFlipY(long ptr, boolean backToCapture);

    public void setRenderFlipY(boolean backToCapture) {
        nSetRenderFlipY(mNativeObj, backToCapture);
    }

    private static native int nRender(long gaSceneAddr, int inputId);

    /**
     * Both the input id and the returned id are plain ints handled entirely by native; Java does
     * not check or track either.
     */
    public int renderTrivial(int inputId) {
        return nRender(mNativeObj, inputId);
    }

    private static native GAEffectInfo nLoadTrivialLookUpEffect(long ptr,
                                                                Bitmap lutBitmap, float amount);

    /**
     * Neither the bitmap nor the amount is checked in Java, so a null bitmap reaches native as is.
     */
    public GAEffectInfo loadTrivialLookUpEffect(Bitmap lutBitmap, float amount) {
        return nLoadTrivialLookUpEffect(mNativeObj, lutBitmap, amount);
    }


    private static native GAEffectInfo nLoadTrivialEffect(long ptr,
                                                          String effectName);

    public GAEffectInfo loadTrivialEffect(String effectName) {
        return nLoadTrivialEffect(mNativeObj, effectName);
    }

    private static native void nUpdateTrivialEffectParam(long ptr, int id,
                                                         String paramName, double p);

    public void updateTrivialEffectParam(int id, String paramName, double p) {
        nUpdateTrivialEffectParam(mNativeObj, id, paramName, p);
    }

    private static native void nSetText(long ptr, String text);

    /**
     * Null text is ignored without a native call.
     */
    public void setText(String text) {
        if (text == null) {
            return;
        }
        nSetText(mNativeObj, text);
    }
}
