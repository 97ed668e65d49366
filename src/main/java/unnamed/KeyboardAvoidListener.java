/*
 * On every global layout pass, measures how much of the screen the keyboard takes. It then moves
 * the dialog card up just far enough to clear the keyboard, or back to zero when the keyboard is
 * gone.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.syneno.scrolly.ui.weight.EnterInfoLayout;

/**
 * EnterInfoLayout's role of the merged GlobalLayoutListener: while the soft keyboard is up (the
 * window's visible frame is more than minKeyboardPx short of the screen), the form's dialog card is
 * lifted so its bottom stays above the keyboard; when the keyboard goes, the card drops back.
 */
public final class KeyboardAvoidListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EnterInfoLayout layout;
    public final int minKeyboardPx;
    private final Rect visible = new Rect();

    public KeyboardAvoidListener(EnterInfoLayout layout, int minKeyboardPx) {
        this.layout = layout;
        this.minKeyboardPx = minKeyboardPx;
    }

    @Override
    public final void onGlobalLayout() {
        View card = this.layout.binding.conDialog;
        this.layout.getWindowVisibleDisplayFrame(this.visible);
        int keyboard = this.layout.getRootView().getHeight() - this.visible.bottom;
        float lift = 0.0f;
        if (keyboard > this.minKeyboardPx) {
            int[] location = new int[2];
            card.getLocationOnScreen(location);
            // Subtracting the current translation gives the card's unlifted bottom, so repeated
            // passes do not add lift on top of lift. Example: root height 2000 and visible bottom
            // 1200 give a keyboard of 800. A card with top 900, translation -100 and height 400
            // then has a bottom of 1400, so the lift is -200.
            int cardBottom = location[1] - Math.round(card.getTranslationY()) + card.getHeight();
            lift = -Math.max(0, cardBottom - this.visible.bottom);
        }
        if (card.getTranslationY() != lift) {
            card.setTranslationY(lift);
        }
    }
}
