package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.activity.ImageEditActivity;

/**
 * The thumbs-up of the editor's AI-effect feedback bar (the role DispatchClickListener case 15 had): the bar closes
 * and the user is thanked.
 */
public final class AiFeedbackCloseListener implements View.OnClickListener {
    public final ImageEditActivity activity;

    public AiFeedbackCloseListener(ImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ImageEditActivity imageEditActivity = this.activity;
        ((CutoutViewModel) imageEditActivity.getVm()).aiFeedbackShown = false;
        imageEditActivity.hideAiFeedback();
        ToastHelper.show(imageEditActivity, imageEditActivity.getString(2131886140), null, 0L, 0, 504);
    }
}
