/*
 * Connects a ValueAnimator's frames to a view. Each update checks the kind given at construction,
 * and only kind 3 writes the animated colour to the target view's background; every other kind
 * returns without effect. The target is kept untyped and cast to View only on that branch.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Update listener SlideFragment adds (kind 2) to its slide animator. Nothing in the first commit starts that animator
 * (its starter, the slide menu's move action, has no file; the moves run at once), so no step of it is known and the
 * listener does nothing.
 * Kind 3 (TextEditorFragment.setEditorBackground): sets the animated colour as the target view's background.
 */
public final class BackgroundAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the branch in onAnimationUpdate; set once by the constructor.
     */
    public final int kind;
    public final Object target;

    public BackgroundAnimatorUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (this.kind == 3) {
            // kind 3: TextEditorFragment.setEditorBackground fades the page's root to the
            // background colour that suits the text colour (an ArgbEvaluator animator: the value is the colour).
            ((android.view.View) this.target).setBackgroundColor((Integer) animation.getAnimatedValue());
        }
    }
}
