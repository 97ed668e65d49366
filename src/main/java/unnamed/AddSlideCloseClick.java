package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.activity.MainActivity;

/**
 * Close button of the add-slide (layout) dialog (DispatchClickListener kind 1's role as its own class): reports the
 * close when the dialog was opened for a preview or an edit, forgets the dialog's last place when it was shown over
 * the home screen, and closes it.
 */
public final class AddSlideCloseClick implements View.OnClickListener {
    public final AddSlideDialog dialog;

    public AddSlideCloseClick(AddSlideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AddSlideDialog dialog = this.dialog;
        AppLog.debug(dialog.logTag, StringDecoder.decode("", ""));
        if (dialog.isPreview || dialog.isEditMode) {
            AnalyticsTracker.trackEvent(AnalyticsEvent.GridShopClick, StringDecoder.decode("", ""), null);
        }
        if (dialog.getHostActivity() instanceof MainActivity) {
            EditSessionState.selectedIndex = 0;
            EditSessionState.startIndex = 0;
            EditSessionState.endIndex = 0;
            EditSessionState.selection = null;
        }
        dialog.closeFragment();
    }
}
