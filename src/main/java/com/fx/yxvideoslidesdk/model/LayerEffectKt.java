/*
 * Static helper that applies the structural-kind test to an effect object rather than to a raw
 * kind code.
 */
package com.fx.yxvideoslidesdk.model;

public final class LayerEffectKt {

    // 按效果的 kind 判定是否为结构型效果。
    public static final boolean isStructural(LayerEffect effect) {

        return LayerEffect.Companion.isStructural(effect.getKind());
    }
}
