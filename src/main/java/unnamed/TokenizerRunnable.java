/*
 * Shows the trim slider's two handles and two borders again and asks for a new layout; because it
 * is posted, it runs after the work already queued on the slider.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.weight.slider.TrimSliderScrollCropView;

/**
 * Posted on the trim slider after its range was set (TranscodeResultFragment, kind 1): once the slider has laid out
 * for the new range, its handles and borders show again.
 */
public final class TokenizerRunnable implements Runnable {
    public final TrimSliderScrollCropView slider;
    public final int kind;

    public TokenizerRunnable(TrimSliderScrollCropView slider, int kind) {
        this.slider = slider;
        this.kind = kind;
    }

    @Override
    public final void run() {
        slider.leftHandle.setVisibility(View.VISIBLE);
        slider.rightHandle.setVisibility(View.VISIBLE);
        slider.topBorder.setVisibility(View.VISIBLE);
        slider.bottomBorder.setVisibility(View.VISIBLE);
        // The relayout lets the slider measure and place the parts that are now visible.
        slider.requestLayout();
    }
}
