/*
 * Lazy factory for the banner's slide animations. Each invoke builds a new TranslateAnimation that
 * moves only vertically, in units of the banner's own height.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import kotlin.jvm.functions.Function0;

/**
 * The filter panel's Pro banner animations (FilterEditorFragment.showAnimation / hideAnimation, made lazily): kind 0
 * slides the banner up into place from below its own height, kind 1 slides it back down. FilterEditorFragment sets
 * the duration (300 ms) on first use.
 */
public final class BannerAnimation implements Function0 {
    public final int kind;

    public BannerAnimation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs from 1 to 0, rising from one height below to rest; any other kind runs from
        // 0 to 1, sliding down by one height.
        float from = kind == 0 ? 1.0F : 0.0F;
        float to = kind == 0 ? 0.0F : 1.0F;
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
    }
}
