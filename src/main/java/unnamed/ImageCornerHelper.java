/*
 * Three separate static helpers: rounded clipping of a view through its outline, a lowercase hex
 * SHA-256 digest of a string, and row spacing for a RecyclerView.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Corner helpers for views: clips a view to a rounded rectangle of the given radius in pixels.
 */
public final class ImageCornerHelper {

    public static void setCornerRadius(View view, int radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is built from the view's current width and height each time the view
                // asks for it, so the corners track the view's size.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without clipToOutline the outline would only shape the view's shadow, not clip what it
        // draws.
        view.setClipToOutline(true);
    }

    /**
     * A short, non-reversible form of a purchase token for analytics (RequestMode.logIapMapping):
     * the hex SHA-256 of its UTF-8 bytes.
     */
    public static String encode(String text) {
        try {
            // The 32-byte digest becomes 64 hex characters; the same text always gives the same
            // string.
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero, so 0x0a becomes "0a", and a negative byte prints as
                // its two low hex digits, for example -1 as "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so the checked exception is turned
            // into an unchecked one instead of being passed to callers.
            throw new IllegalStateException(e);
        }
    }

    /** Spaces a menu list's rows by the given gap (the slide row menu, SlideItemClickListener kind 5). */
    public static void addSpacing(androidx.recyclerview.widget.RecyclerView recyclerView, int spacing) {
        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing, 1));
    }
}
