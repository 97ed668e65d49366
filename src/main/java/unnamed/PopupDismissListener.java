/*
 * When the popup is dismissed, detaches the layout listener from the anchor view's tree observer
 * so the listener stops firing after the popup closes.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final DropdownPopup popupWindow;
    public final PopupLayoutListener layoutListener;

    public PopupDismissListener(DropdownPopup popupWindow, PopupLayoutListener layoutListener) {
        this.popupWindow = popupWindow;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = popupWindow.anchorView.getViewTreeObserver();
        // removeGlobalOnLayoutListener is the older deprecated name for
        // removeOnGlobalLayoutListener.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(layoutListener);
        }
    }
}
