/*
 * Closes the AI-effect feedback bar on a thumbs-down tap and thanks the user with a toast.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * The thumbs-down of the editor's AI-effect feedback bar (EffectFeedbackCoroutine sets it, kind 3, with the effect
 * it rates): like the thumbs-up (DispatchClickListener kind 15) the bar closes and the user is thanked. Where the rating
 * of the effect would be sent is known nowhere; it is not sent.
 */
public final class ThumbsDownListener implements View.OnClickListener {
    public final ImageEditActivity activity;
    public final int kind;
    public final FeedbackSource effect;

    public ThumbsDownListener(ImageEditActivity activity, int kind, FeedbackSource effect) {
        this.activity = activity;
        this.kind = kind;
        this.effect = effect;
    }

    @Override
    public final void onClick(View view) {
        ImageEditActivity editor = this.activity;
        ((CutoutViewModel) editor.getVm()).aiFeedbackShown = false;
        editor.hideAiFeedback();
        // No icon, duration 0 and offset 0 give a short, iconless toast at the bottom centre.
        ToastHelper.show(editor, editor.getString(2131886140), null, 0L, 0, 504);
    }
}
