/*
 * Handles clicks on one entry of the draft page's popup menu. Each click records a
 * ProjectPageClick analytics event, updates the draft adapter's selection, refreshes the host
 * fragment's views and closes the popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.ArrayList;

public final class PopupItemClickListener implements View.OnClickListener {
   public final int action;
   public final DraftFragment host;
   public final PopupWindow popup;

   public PopupItemClickListener(DraftFragment host, PopupWindow popup, int action) {
      super();
      this.action = action;
      this.host = host;
      this.popup = popup;
   }

   @Override
   public final void onClick(View it) {
      AnalyticsEvent event = AnalyticsEvent.ProjectPageClick;
      // Action 0 passes false as the second selection flag. Every other action value takes the
      // default branch and passes true.
      switch (action) {
         case 0: {
            ArrayList events = AnalyticsTracker.events;
            AnalyticsTracker.track(event, StringDecoder.decode("EWVbZQ10", "DjB7nD7A"), null);
            host.getDraftAdapter().updateSelection(true, false);
            host.refreshViews();
            // The popup is closed only after the selection has changed and the views have been
            // refreshed.
            popup.dismiss();
            return;
         }
         default: {
            ArrayList events = AnalyticsTracker.events;
            AnalyticsTracker.track(event, StringDecoder.decode("KmUIZVF0KGxs", "lQhXd8bk"), null);
            host.getDraftAdapter().updateSelection(true, true);
            host.refreshViews();
            popup.dismiss();
            return;
         }
      }
   }
}
