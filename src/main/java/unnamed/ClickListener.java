/*
 * Click listener that branches first on the target's type and then on kind. A target that is
 * neither an EnterInfoLayout nor a FragmentActivity ignores the click.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.weight.EnterInfoLayout;

/**
 * Click handlers by target and kind. EnterInfoLayout (the "post to win" entry form): kind 0 closes
 * the form, kind 1 hands the entry to the submit listener. FAQ screen: kind 0 closes it, kind 1
 * ("contact us") opens the feedback email.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.target instanceof EnterInfoLayout) {
            EnterInfoLayout layout = (EnterInfoLayout) this.target;
            // Any kind other than 0 counts as submit.
            if (this.kind == 0) {
                layout.hideLayout();
                return;
            }
            SubmitListener listener = layout.submitListener;
            // Without a submit listener the tap does nothing. The three form fields are read only
            // when a listener is set, and they are passed on as they are.
            if (listener != null) {
                listener.onSubmit(layout.getInstagramId(), layout.getEmail(), layout.getPostLink());
            }
            return;
        }
        if (this.target instanceof androidx.fragment.app.FragmentActivity) {
            androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.target;
            // As with the form, every non-zero kind takes the email path.
            if (this.kind == 0) {
                activity.finish();
                return;
            }
            // Opens the feedback email with an empty second argument and an empty list, taking the
            // subject from the string resources.
            AppUtils2.sendFeedbackEmail(activity, "", activity.getString(scroll.collage.carousel.insmix.R.string.feedback_mail_subject), new java.util.ArrayList());
        }
    }
}
