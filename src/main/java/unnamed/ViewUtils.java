/*
 * Provides static helpers that set visibility and text styling on views, mainly for the paywall
 * and editor screens.
 */
package unnamed;

import android.view.View;

/**
 * Small view helpers (the view role of an R8-merged class; its null-check role is Kotlin's
 * Intrinsics, which callers use directly).
 */
public final class ViewUtils {
    /** Makes the view visible, writing the visibility only when it changes. */
    public static void show(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The paywall's close button: hidden for the given number of seconds, then shown (at once when
     * the delay is 0 or less).
     */
    public static void setupCloseButton(View view, int delaySeconds) {
        if (delaySeconds <= 0) {
            show(view);
            return;
        }
        // Uses INVISIBLE, not GONE, so the button keeps its space and the layout does not shift
        // when it appears.
        view.setVisibility(View.INVISIBLE);
        // Multiplies in long so large second counts cannot overflow int. A delay of 3 becomes 3000
        // ms.
        view.postDelayed(() -> show(view), delaySeconds * 1000L);
    }

    /** Underlines a text link (the paywall's "restore"). */
    public static void styleLink(android.widget.TextView view) {
        // Adds the underline flag with OR, so flags already on the paint are kept.
        view.setPaintFlags(view.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
    }

    /** Shows (VISIBLE) or hides (GONE) the view: the editor's menu bars and hint. */
    public static void setVisible(View view, boolean visible) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Whether the view is VISIBLE (the editor's menu bars). */
    public static boolean isVisible(View view) {
        // Treats INVISIBLE and GONE alike: both return false.
        return view.getVisibility() == View.VISIBLE;
    }

    /** A menu label kept to one line, cut with an ellipsis when the translation is long (add-layer menu). */
    public static void applyLabelStyle(android.widget.TextView view) {
        view.setSingleLine(true);
        view.setEllipsize(android.text.TextUtils.TruncateAt.END);
    }
}
