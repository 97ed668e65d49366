/*
 * Editor action listener on the code field that submits the code on the keyboard's action key.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The keyboard's done/go key on the code field redeems the code. */
public final class RedeemEditorActionListener implements TextView.OnEditorActionListener {
    public final RedeemCodeDialog dialog;

    public RedeemEditorActionListener(RedeemCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Done, Go and Send submit and report the event handled; any other action returns false so
        // the default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEND) {
            dialog.submitRedeem();
            return true;
        }
        return false;
    }
}
