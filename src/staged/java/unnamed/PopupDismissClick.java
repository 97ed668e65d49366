package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Close button of the slide menu popup: records the slides click and dismisses the popup (DispatchClickListener kind 19
 * as its own class; DispatchClickListener stays out of the build).
 */
public final class PopupDismissClick implements View.OnClickListener {
    public final PopupWindow popup;

    public PopupDismissClick(PopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        String label = StringDecoder.decode("", "");
        AnalyticsTracker.trackEvent(AnalyticsEvent.SlidesClick, label, null);
        popup.dismiss();
    }
}
