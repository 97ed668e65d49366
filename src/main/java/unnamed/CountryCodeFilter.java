/*
 * An InputFilter whose filter method rebuilds only the inserted range of text.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;

/**
 * Input filter of the debug country field: keeps letters only, upper-cased.
 */
public final class CountryCodeFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = new StringBuilder(end - start);
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isLetter(c)) {
                kept.append(c);
            }
        }
        String result = kept.toString().toUpperCase(Locale.ROOT);
        // Returning null keeps the typed text as it is; returning anything else replaces it.
        // Typing "de1" yields "DE", while typing "DE" returns null. Character.isLetter also keeps
        // letters outside ASCII.
        return result.contentEquals(source.subSequence(start, end)) ? null : result;
    }
}
