/*
 * One class serves several callbacks of the feedback screen, chosen by kind. The no-argument
 * invoke handles the add slot; the one-argument invoke handles the other kinds and falls back to
 * the no-argument path for the rest. Each action writes screen state (selected tag, attachment
 * list or picker visibility) and then calls the screen's refresh or update method so the UI
 * follows.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.databinding.ActivityFeedbackBinding;
import com.syneno.scrolly.ui.activity.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Actions of the feedback screen, by kind: 0 a category chip was chosen (its text), 1 delete the
 * attachment at a position, 2 the "add attachment" slot was tapped, 4 back was pressed (with the
 * back callback).
 */
public final class FeedbackAction implements Function0, Function1, FeedbackSelectListener {
    public final FeedbackActivity activity;
    public final int kind;

    public FeedbackAction(FeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FeedbackActivity activity = this.activity;
        // Once the attachment limit is reached the tap does nothing. For example, with a limit of
        // 3 and three attachments, the picker stays closed.
        if (this.kind == 2 && activity.attachments.size() < activity.maxAttachments) {
            activity.hideKeyboard();
            View picker = ((ActivityFeedbackBinding) activity.getVb()).photoPickerLayout;
            if (picker.getVisibility() != View.VISIBLE) {
                picker.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        FeedbackActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.selectedTag = (String) arg;
                // Whether submit is available depends on the chosen tag, so it is re-evaluated
                // right away.
                activity.updateSubmitState();
                break;
            case 1: {
                int position = ((Integer) arg).intValue();
                // Out-of-range positions, such as a stale tap after a removal, are ignored.
                if (position >= 0 && position < activity.attachments.size()) {
                    activity.attachments.remove(position);
                    activity.refreshAttachments();
                }
                break;
            }
            case 4: {
                BackPressedCallback callback = (BackPressedCallback) arg;
                View picker = ((ActivityFeedbackBinding) activity.getVb()).photoPickerLayout;
                // Back first closes an open picker; only when the picker is already closed does
                // the press leave the screen.
                if (picker.getVisibility() == View.VISIBLE) {
                    picker.setVisibility(View.GONE);
                } else {
                    // The callback is disabled before re-dispatching; otherwise the dispatcher
                    // would hand the press back to this same callback.
                    callback.setEnabled(false);
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            }
            default:
                // Other kinds, such as 2, go to the no-argument action.
                return invoke();
        }
        return Unit.INSTANCE;
    }
}
