/*
 * Runnable that shows the popup above its anchor, using the measured heights of both views.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/** Opens a slide row's menu (SlideItemClickListener kind 5) above the row's button once both are measured, while the slides panel is still there. */
public final class SlideMenuShowTask implements Runnable {
    public final SlideFragment fragment;
    public final View anchor;
    public final View content;
    public final PopupWindow popup;

    public SlideMenuShowTask(SlideFragment fragment, View anchor, View content, PopupWindow popup) {
        this.fragment = fragment;
        this.anchor = anchor;
        this.content = content;
        this.popup = popup;
    }

    @Override
    public void run() {
        // The task runs later, so a panel removed meanwhile gets no popup.
        if (!fragment.isAdded()) {
            return;
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // showAsDropDown puts the popup under the anchor. Shifting it up by the anchor height plus
        // the content height puts it just above; with heights 48 and 200 the offset is -248.
        popup.showAsDropDown(anchor, 0, -(anchor.getHeight() + content.getMeasuredHeight()));
    }
}
