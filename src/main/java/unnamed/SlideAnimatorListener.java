package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener AnimCircleView adds to its pulse set (shrink, then an endlessly repeating expand). The set is ended and its
 * listeners removed when the view is detached, so the listener itself takes no action on the set's events.
 */
public final class SlideAnimatorListener extends AnimatorListenerAdapter {
    public SlideAnimatorListener() {
    }
}
