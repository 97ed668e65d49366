/*
 * Each time it runs, smoothly scrolls the feedback screen's scroll content further down by
 * keyboardHeight pixels from its current position. A height of 0 leaves the content in place.
 */
package unnamed;

import com.syneno.scrolly.databinding.ActivityFeedbackBinding;
import com.syneno.scrolly.ui.activity.FeedbackActivity;

/**
 * Posted when the keyboard opens on the feedback screen (kind 1): scrolls the content up by the
 * keyboard's height so the description field stays in view.
 */
public final class KeyboardPaddingRunnable implements Runnable {
    public final int keyboardHeight;
    public final FeedbackActivity activity;
    public final int kind;

    public KeyboardPaddingRunnable(int keyboardHeight, FeedbackActivity activity, int kind) {
        this.keyboardHeight = keyboardHeight;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ActivityFeedbackBinding) this.activity.getVb()).scrollContent.smoothScrollBy(0, this.keyboardHeight);
    }
}
