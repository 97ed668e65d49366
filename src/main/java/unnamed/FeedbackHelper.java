/*
 * Holds a reference to its FeedbackActivity and has no behaviour of its own.
 */
package unnamed;

import com.syneno.scrolly.ui.activity.FeedbackActivity;

/**
 * Helper the feedback screen creates for itself; it keeps the screen it belongs to.
 */
public final class FeedbackHelper {
    public final FeedbackActivity activity;

    public FeedbackHelper(FeedbackActivity activity) {
        this.activity = activity;
    }
}
