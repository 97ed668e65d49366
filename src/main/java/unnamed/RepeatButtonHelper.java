/*
 * Registers itself as the view's touch listener and posts itself to the view's queue. A press
 * schedules the first run after 400 ms, and each run reposts itself every 50 ms while repeating is
 * true. Lift or cancel clears the flag and removes pending posts. A hold just past one second runs
 * the action at 400, 450, …, 1000 ms: 13 times.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Repeats an action while a button is held: after a first delay the action runs again and again until the
 * finger is lifted. It returns false from the touch so the button's click still fires on release.
 */
public final class RepeatButtonHelper implements View.OnTouchListener, Runnable {
    public static final long INITIAL_DELAY = 400L;
    public static final long REPEAT_DELAY = 50L;
    public final View view;
    public final Runnable action;
    public boolean repeating;

    public RepeatButtonHelper(View view, Runnable action) {
        this.view = view;
        this.action = action;
        // Replaces any touch listener the view already had.
        view.setOnTouchListener(this);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears any repeat left from an earlier press first, so two chains never run at
                // once.
                cancel();
                this.repeating = true;
                this.view.postDelayed(this, INITIAL_DELAY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                cancel();
                break;
            // Moves leave repeating on, so sliding off the button keeps repeating until up or
            // cancel.
            default:
                break;
        }
        return false;
    }

    @Override
    public final void run() {
        // A run reached after cancel stops without acting or reposting.
        if (!this.repeating) {
            return;
        }
        // The action runs before the repost, so an exception from it ends the chain.
        this.action.run();
        this.view.postDelayed(this, REPEAT_DELAY);
    }

    /** Stops repeating. */
    public final void cancel() {
        this.repeating = false;
        this.view.removeCallbacks(this);
    }
}
