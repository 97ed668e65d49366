/*
 * A runnable that is posted for later and shows a popup as a dropdown below its anchor view. It
 * shows the popup only if the owning fragment is still attached when it finally runs.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

/** Shows a row's popup menu under its button once the button is laid out (kind 9: the layers panel's row menu), while the panel is still there. */
public final class PopupShowTask implements Runnable {
    public final int kind;
    public final Fragment fragment;
    public final PopupWindow popup;
    public final View anchor;

    public PopupShowTask(int kind, Fragment fragment, PopupWindow popup, View anchor) {
        this.kind = kind;
        this.fragment = fragment;
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        // The posted work can run after the fragment has left its activity. In that case the popup
        // is never shown.
        if (fragment.isAdded()) {
            popup.showAsDropDown(anchor);
        }
    }
}
