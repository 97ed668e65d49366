/*
 * Click listener whose behaviour is chosen by kind; the target is cast to whatever type that kind
 * expects.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Close buttons by kind: 1 (settings) and 3 (tutorials) finish their activity; 2 closes the sticker panel.
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
            // For these kinds the target must be an Activity, or the cast throws.
            case 3:
                ((Activity) this.target).finish();
                return;
            case 2:
                // StickerFragment's close button closes the panel.
                ((BaseFragment) this.target).closeFragment();
                return;
            // Unknown kinds ignore the click.
            default:
                return;
        }
    }
}
