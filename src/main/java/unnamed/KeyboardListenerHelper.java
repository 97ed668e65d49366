/*
 * Tracks keyboard visibility for one activity at a time. register attaches the helper to the
 * window's decor view, every layout pass recomputes the covered height, and the listener hears
 * only real changes. unregister detaches it and drops the view and listener, after which layout
 * callbacks do nothing.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's window for the soft keyboard: after each layout it compares the visible
 * frame with the window's height, and tells the registered listener when the keyboard shows (more
 * than a quarter of the window covered; less is taken for system bars) or hides.
 */
public final class KeyboardListenerHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    public final char flags;
    public final int mask;
    public KeyboardVisibilityListener listener;
    public View rootView;
    public int keyboardHeight;
    public boolean visible;
    private final Rect frame = new Rect();

    public KeyboardListenerHelper(char flags, int mask) {
        this.flags = flags;
        this.mask = mask;
    }

    public final void register(Activity activity, KeyboardVisibilityListener listener) {
        // Detaching first keeps one helper from being attached twice when register is called
        // again. Resetting the state means a keyboard that is already up at the first layout still
        // gets reported.
        unregister(activity);
        this.listener = listener;
        this.rootView = activity.getWindow().getDecorView();
        this.visible = false;
        this.keyboardHeight = 0;
        this.rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public final void unregister(Activity activity) {
        View root = this.rootView;
        if (root != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        this.rootView = null;
        this.listener = null;
    }

    @Override
    public final void onGlobalLayout() {
        View root = this.rootView;
        KeyboardVisibilityListener target = this.listener;
        if (root == null || target == null) {
            return;
        }
        root.getWindowVisibleDisplayFrame(this.frame);
        int total = root.getHeight();
        int covered = total - this.frame.bottom;
        // Example: a window 2400 tall with frame bottom 1500 has 900 covered, which is more than
        // 600, so it is reported as 900. A 130-pixel navigation bar stays under a quarter and
        // reads as hidden with height 0.
        boolean shown = total > 0 && covered > total / 4;
        int height = shown ? covered : 0;
        if (shown != this.visible || (shown && height != this.keyboardHeight)) {
            this.visible = shown;
            this.keyboardHeight = height;
            target.onKeyboardVisibilityChanged(height, shown);
        }
    }
}
