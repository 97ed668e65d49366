/*
 * Per-frame listener for the crop view's animators. Each update copies the animated value of one
 * named property into the view's image matrix or crop rect and redraws. The animator must animate
 * matrixProperty for kind 0, or rectProperty for any other kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.syneno.scrolly.ui.weight.crop.CropImageView;

/**
 * CropImageView's animator update listeners: kind 0 moves the image matrix, kind 1 the crop rect.
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final CropImageView view;
    public final int kind;

    public AnimatorUpdateHandler(CropImageView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        CropImageView view = this.view;
        if (kind == 0) {
            // When the animator has no value of that name, the instanceof check fails and the
            // frame is skipped.
            Object value = animation.getAnimatedValue(CropImageView.matrixProperty);
            if (value instanceof Matrix) {
                view.imageMatrix.set((Matrix) value);
                // Only a matrix change moves the displayed bounds, so only this branch notifies;
                // the crop-rect branch just redraws.
                view.notifyDisplayBoundsChanged();
                view.invalidate();
            }
        } else {
            Object value = animation.getAnimatedValue(CropImageView.rectProperty);
            if (value instanceof RectF) {
                view.cropRect.set((RectF) value);
                view.invalidate();
            }
        }
    }
}
