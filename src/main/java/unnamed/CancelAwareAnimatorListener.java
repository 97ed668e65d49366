package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancelAwareAnimatorListener extends AnimatorListenerAdapter {
    public final ProgressIndicator owner;
    public boolean cancelled = false;

    public CancelAwareAnimatorListener(ProgressIndicator owner) {
        this.owner = owner;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        ProgressIndicator owner = this.owner;
        if (((Float) owner.animator.getAnimatedValue()).floatValue() == 0.0f) {
            owner.state = 0;
            owner.updateState(0);
        } else {
            owner.state = 2;
            owner.view.invalidate();
        }
    }
}
