/*
 * Holds the slider parameters the native side reports for a loaded effect, together with the kinds
 * of extra input an effect can require.
 */
package com.telvivo.gakit;

/**
 * What the native side returns for a loaded effect: the effect's slider parameters.
 */
public class GAEffectInfo {
    /**
     * Kept as the array passed in, one entry per adjustable parameter.
     */
    public GAEffectSliderConfig[] sliderConfigs;

    /**
     * Inputs an effect needs besides the image. Body_Seg asks for a body-segmentation mask, which
     * the engine pulls through GAKit.GAKitListener.onRequireInputBitmapMask.
     */
    public enum GAEffectRequirement {
        Body_Seg
    }

    public GAEffectInfo(GAEffectSliderConfig[] sliderConfigs) {
        this.sliderConfigs = sliderConfigs;
    }
}
