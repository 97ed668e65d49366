/*
 * Dialog fragment that returns a preset dialog when one was supplied, otherwise builds one empty
 * AlertDialog from the host context once and reuses it; cancellation is forwarded to an optional
 * listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public class AlertDialogFragment extends BaseDialogFragment {
    public AlertDialog alertDialog;
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            return dialog;
        }
        // showsDialog is cleared only on the alert-dialog path; returning a preset dialog leaves
        // it unchanged.
        showsDialog = false;
        if (alertDialog == null) {
            Context context = getHostContext();
            Checks.notNull(context);
            alertDialog = new AlertDialog.Builder(context).create();
        }
        return this.alertDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // With no listener set, the cancel event is dropped.
        DialogInterface.OnCancelListener listener = this.cancelListener;
        if (listener != null) {
            listener.onCancel(dialog);
        }
    }
}
