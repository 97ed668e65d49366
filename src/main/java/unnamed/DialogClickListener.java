/*
 * Click handler whose action depends on the runtime type of its target. A target of any other type
 * makes a click do nothing.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

import com.syneno.scrolly.databinding.DialogDebugCountryBinding;
import com.syneno.scrolly.ui.weight.RulesDialogLayout;

import java.util.Locale;

/**
 * Dialog buttons, by target. Bug-report rules overlay: the overlay (0), close (1) and OK (2) all
 * hide it. Debug country dialog: cancel (0) closes it; save (1) stores the typed code as the
 * country override and closes it.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // For the rules overlay the kind is not checked; every button hides it.
        if (this.target instanceof RulesDialogLayout) {
            ((RulesDialogLayout) this.target).hide();
            return;
        }
        if (this.target instanceof CountryCodeDialogFragment) {
            CountryCodeDialogFragment dialog = (CountryCodeDialogFragment) this.target;
            if (this.kind == 1) {
                Editable text = ((DialogDebugCountryBinding) dialog.requireBinding()).etCountryCode.getText();
                // Null text stores an empty string. Otherwise the code is trimmed and uppercased
                // with the root locale, so the result does not depend on the device language; for
                // example, " us " becomes "US".
                String code = text == null ? "" : text.toString().trim().toUpperCase(Locale.ROOT);
                AdManager.put(BillingManager.current(), code);
            }
            // Both buttons close the dialog. Allowing state loss keeps a click that arrives after
            // the activity saved its state from throwing.
            dialog.dismissAllowingStateLoss();
        }
    }
}
