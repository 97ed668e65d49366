/*
 * One listener class serves both dialog buttons, and kind tells which button was pressed.
 */
package unnamed;

import android.view.View;

/**
 * Buttons of the permission dialog: close (0) and allow (1). Both close the dialog and tell its
 * listener the answer.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionDialogFragment dialog;
    public final int kind;

    public PermissionClickListener(PermissionDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PermissionDialogFragment dialog = this.dialog;
        // The listener is read into a local before the dialog is dismissed.
        DialogListener listener = dialog.dialogListener;
        // The state-loss variant lets the dismissal go through even after the host has saved its
        // state.
        dialog.dismissAllowingStateLoss();
        if (listener != null) {
            // Only kind 1 reports true; any other kind reports false. A dialog without a listener
            // just closes.
            listener.onResult(this.kind == 1);
        }
    }
}
