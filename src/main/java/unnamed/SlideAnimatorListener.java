/*
 * An AnimatorListenerAdapter with no overrides, so every animator callback does nothing; the
 * one-argument constructor takes an owner but does not keep it.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener AnimCircleView adds to its pulse set (shrink, then an endlessly repeating expand). The set is ended and its
 * listeners removed when the view is detached, so the listener itself takes no action on the set's events.
 */
public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public SlideAnimatorListener() {
    }

    /**
     * The same no-op listener as added by SlideFragment to its slide animator (nothing in the first commit starts that
     * animator, so no action of it is known).
     */
    public SlideAnimatorListener(Object owner) {
    }
}
