package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.activity.FeedbackActivity;

/** A tap on the feedback page's content hides the keyboard (DispatchClickListener case 11's role, as its own class). */
public final class FeedbackContentClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public FeedbackContentClickListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.hideKeyboard();
    }
}
