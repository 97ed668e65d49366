package unnamed;

import android.view.View;

/** The missing-video notice's OK button closes it (DispatchClickListener case 22's role, as its own class). */
public final class MissingVideoOkListener implements View.OnClickListener {
    public final MissingVideoDialog dialog;

    public MissingVideoOkListener(MissingVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // case 22 dismisses with (allowStateLoss = false, fromOnDismiss = false): a plain dismiss
        dialog.dismiss();
    }
}
