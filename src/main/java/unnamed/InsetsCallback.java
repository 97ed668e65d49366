/*
 * On every inset change, sets the view's bottom padding to the larger of the keyboard's inset and
 * minBottom, keeping the other paddings.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets of a full-screen editor page (kind 2: the message editor's root): the page keeps its
 * bottom clear of the keyboard while it shows, and of the navigation bar (minBottom) otherwise.
 */
public final class InsetsCallback implements OnApplyWindowInsetsListener {
    public final int minBottom;
    public final Object page;
    public final int kind;

    public InsetsCallback(int minBottom, Object page, int kind) {
        this.minBottom = minBottom;
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
        // Example: a keyboard of 900 px with minBottom 120 gives 900; a hidden keyboard gives 0
        // and so 120.
        int bottom = Math.max(imeBottom, this.minBottom);
        // Padding is set only when it changes, so repeated inset dispatches do not trigger a
        // layout each time.
        if (view.getPaddingBottom() != bottom) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
        }
        // Returned unconsumed, so children still receive the same insets.
        return insets;
    }
}
