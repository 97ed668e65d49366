/*
 * Listener attached to a slide row's menu popup; it holds the panel but takes no action when the
 * popup closes.
 */
package unnamed;

import android.widget.PopupWindow;

/** The dismiss listener of a slide row's menu (SlideItemClickListener kind 5); nothing shows what the panel did then. */
public final class SlideMenuDismiss implements PopupWindow.OnDismissListener {
    public final SlideFragment fragment;

    public SlideMenuDismiss(SlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
    }
}
