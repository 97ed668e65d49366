package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syneno.scrolly.databinding.DialogRedeemCodeBinding;

import kotlin.text.StringsKt;

/**
 * RedeemCodeDialog's code field (its role of the merged MultiTextWatcher): redeem is enabled only
 * while the code is not blank.
 */
public final class RedeemTextWatcher implements TextWatcher {
    public final RedeemCodeDialog dialog;

    public RedeemTextWatcher(RedeemCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text made only of whitespace counts as empty, so redeem stays disabled.
        boolean isEnable = !(s == null || StringsKt.isBlank(s));
        ((DialogRedeemCodeBinding) dialog.getBinding()).btnRedeem.setEnabled(isEnable);
        ((DialogRedeemCodeBinding) dialog.getBinding()).divider.setEnabled(isEnable);
    }
}
