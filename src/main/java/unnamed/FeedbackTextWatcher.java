package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syneno.scrolly.ui.activity.FeedbackActivity;

/** The feedback description's watcher: the submit button follows the text (MultiTextWatcher kind 2's role, as its own class). */
public final class FeedbackTextWatcher implements TextWatcher {
    public final FeedbackActivity activity;

    public FeedbackTextWatcher(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.activity.updateSubmitState();
    }
}
