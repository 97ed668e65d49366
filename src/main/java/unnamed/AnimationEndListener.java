package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.syneno.scrolly.ui.weight.crop.CropImageView;

/**
 * End-of-animation listeners. Kind 0: CropImageView's ratio change (matrix and rect together);
 * kind 1: CropImageView's fit-to-bounds matrix animation. Both store the new crop area.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimationEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
            case 1: {
                CropImageView view = (CropImageView) target;
                view.syncCropRect();
                view.notifyDisplayBoundsChanged();
                view.invalidate();
                break;
            }
            default:
                break;
        }
    }
}
