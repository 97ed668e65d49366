package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.syneno.scrolly.ui.weight.EnterInfoLayout;

/** The "post to win" entry form's fields: the submit button follows them (MultiTextWatcher kind 1's role, as its own class). */
public final class EnterInfoTextWatcher implements TextWatcher {
    public final EnterInfoLayout target;

    public EnterInfoTextWatcher(EnterInfoLayout target) {
        this.target = target;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.target.updateSubmitState();
    }
}
