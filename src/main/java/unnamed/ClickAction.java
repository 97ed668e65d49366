package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Close buttons by kind: 1 (settings) and 3 (tutorials) finish their activity.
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
            case 3:
                ((Activity) this.target).finish();
                return;
            default:
                // Kind 2 (StickerFragment's close button) is added by that screen's owner.
                return;
        }
    }
}
