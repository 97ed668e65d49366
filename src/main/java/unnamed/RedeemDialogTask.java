/*
 * Runnable posted by the redeem dialog: kind 2 abandons the running request, and every other kind
 * shows the keyboard on the code field.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.syneno.scrolly.databinding.DialogRedeemCodeBinding;

import retrofit2.Call;

/**
 * RedeemCodeDialog's posted tasks: kinds 0 and 1 open the keyboard on the code field; kind 2 is the
 * one-minute timeout of a redeem request, which cancels it and puts the input back.
 */
public final class RedeemDialogTask implements Runnable {
    public final RedeemCodeDialog dialog;
    public final int kind;

    public RedeemDialogTask(RedeemCodeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Once the dialog's view is gone, no kind has anything to do.
        if (dialog.getView() == null) {
            return;
        }
        if (kind == 2) {
            dialog.pendingTimeout = null;
            // The field is cleared before cancel, so RedeemResultCallback's check on redeemCall
            // ignores any late answer to this call.
            Call call = dialog.redeemCall;
            dialog.redeemCall = null;
            if (call != null) {
                call.cancel();
            }
            RedeemCodeDialog.showError(dialog, "");
            return;
        }
        DialogRedeemCodeBinding binding = (DialogRedeemCodeBinding) dialog.getBinding();
        InputMethodManager imm = dialog.requireContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            // Skipped if the system gives no InputMethodManager.
            imm.showSoftInput(binding.etRedeemCode, 0);
        }
    }
}
