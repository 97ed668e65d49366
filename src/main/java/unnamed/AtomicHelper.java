/*
 * Static text helpers. normalize turns a store-relative address into a full one by putting
 * ColorPalette.baseUrl in front. setHighlightedText wraps the first place a part occurs in a text
 * in a GradientSpan. The span reads the TextView's width each time the text is drawn, so the
 * gradient fits the view once it has been laid out.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import android.widget.TextView;

/**
 * Shows a text with one part of it painted in a colour running from startColor to endColor (the
 * prices and offers on the paywall pages). When the part is not in the text, the text shows plain.
 */
public final class AtomicHelper {
    private AtomicHelper() {
    }

    /**
     * A store address as a full address: a relative one (not starting with the hidden scheme prefix) gets the
     * store's base address in front, as TemplateRepository does for its cover and collection addresses; used by
     * TemplateConfig (a background pack's picture and key prefixes).
     */
    public static String normalize(String address) {
        // Blank addresses come back unchanged, as do addresses already starting with the decoded
        // prefix, compared case-sensitively.
        if (!kotlin.text.StringsKt.isBlank(address) && !kotlin.text.StringsKt.startsWith(address, StringDecoder.decode("", ""), false)) {
            // Plain concatenation: no separator is added between the base and the address.
            return "" + ColorPalette.baseUrl + address;
        }
        return address;
    }

    public static void setHighlightedText(TextView view, String text, String part, int startColor, int endColor) {
        SpannableString spannable = new SpannableString(text);
        // Only the first match is coloured; a null or empty part, or one not found, gives -1 and
        // the text shows without a span.
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start >= 0) {
            // The span covers [start, start + part.length()): text "Save 50%" with part "50%"
            // covers 5..8.
            spannable.setSpan(new GradientSpan(view, startColor, endColor), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannable);
    }

    /** Paints its characters with a horizontal gradient across the view's width. */
    static final class GradientSpan extends CharacterStyle implements UpdateAppearance {
        private final TextView view;
        private final int startColor;
        private final int endColor;

        GradientSpan(TextView view, int startColor, int endColor) {
            this.view = view;
            this.startColor = startColor;
            this.endColor = endColor;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            // The start colour is the fallback when no gradient is drawn: both colours are equal,
            // or the view has not been measured yet (width 0).
            paint.setColor(startColor);
            if (startColor != endColor && view.getWidth() > 0) {
                // The gradient runs from x = 0 to the view's full width, not just across the span,
                // so a span in mid-line takes the colours of that stretch; CLAMP holds the end
                // colours beyond the range.
                paint.setShader(new LinearGradient(0, 0, view.getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP));
            }
        }
    }
}
