package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.weight.RulesDialogLayout;

/**
 * Dialog buttons, by target. Bug-report rules overlay: the overlay (0), close (1) and OK (2) all
 * hide it. (The debug country dialog's cancel (0) / save (1) role is its owner's to add here.)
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
        if (this.target instanceof RulesDialogLayout) {
            ((RulesDialogLayout) this.target).hide();
        }
    }
}
