/*
 * Closing-animation listener for the add-layer menu: it clears the fragment's animating flag and
 * then removes the menu page.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of a closing animation, by kind: 1 = the add-layer menu of AddLayerDialogFragment has shrunk away,
 * so the menu page is removed.
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEndListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        AddLayerDialogFragment fragment = (AddLayerDialogFragment) this.target;
        // The flag is cleared even when the fragment has left; closePage runs only while it is
        // still added, so a detached fragment is never told to change pages.
        fragment.isAnimating = false;
        if (fragment.isAdded()) {
            fragment.closePage();
        }
    }
}
