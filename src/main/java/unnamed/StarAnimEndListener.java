/*
 * Clears the controller's stored animator once that animator finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End listener of the 2 s hint shake the rating controller keeps in its lock field; kind 3 drops
 * the finished animator.
 */
public final class StarAnimEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final StarRatingController controller;

    public StarAnimEndListener(int kind, StarRatingController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // This is an identity check: if a newer animator was stored meanwhile, the ended one does
        // not clear it.
        if (this.controller.lock == animation) {
            this.controller.lock = null;
        }
    }
}
