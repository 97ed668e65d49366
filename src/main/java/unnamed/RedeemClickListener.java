/*
 * Click handler for the redeem dialog: kind 0 submits the code, and any other kind closes the
 * dialog.
 */
package unnamed;

import android.view.View;

/** RedeemCodeDialog's buttons: kind 0 redeems the code, kind 1 closes the dialog. */
public final class RedeemClickListener implements View.OnClickListener {
    public final RedeemCodeDialog dialog;
    public final int kind;

    public RedeemClickListener(RedeemCodeDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.submitRedeem();
            return;
        }
        // The keyboard is hidden first, while the view is still there; the state-loss dismiss
        // avoids failing after state is saved.
        dialog.hideKeyboard();
        dialog.dismissAllowingStateLoss();
    }
}
