package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.syneno.scrolly.databinding.DialogDebugCountryBinding;

import java.util.Locale;

/**
 * The debug country field's watcher (MultiTextWatcher kind 0): keeps letters only, upper-cased, and puts the caret
 * back where the user had it (clamped to the new end).
 */
public final class CountryCodeTextWatcher implements TextWatcher {
    public final CountryCodeDialogFragment dialog;

    public CountryCodeTextWatcher(CountryCodeDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        EditText field = ((DialogDebugCountryBinding) this.dialog.requireBinding()).etCountryCode;
        field.removeTextChangedListener(this);
        String input = String.valueOf(s);
        StringBuilder letters = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (Character.isLetter(c)) {
                letters.append(c);
            }
        }
        String filtered = letters.toString().toUpperCase(Locale.ROOT);
        int cursor = field.getSelectionStart();
        if (!filtered.equals(input)) {
            field.setText(filtered);
            field.setSelection(Math.min(cursor, filtered.length()));
        }
        field.addTextChangedListener(this);
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
