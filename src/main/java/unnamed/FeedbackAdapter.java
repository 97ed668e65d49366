/*
 * Binds strings to TextView chips for the feedback screen. The chip at selectedPosition is drawn
 * as selected, and each chip gets a click listener that holds its position and this adapter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.syneno.scrolly.ui.activity.FeedbackActivity;

import java.util.List;

public final class FeedbackAdapter extends LabelAdapter {
   public final FeedbackActivity activity;
   public final List items;
   public final FeedbackSelectListener listener;
   public int selectedPosition;

   public FeedbackAdapter(FeedbackActivity activity, List items, FeedbackSelectListener listener) {
      this.activity = activity;
      this.items = items;
      this.listener = listener;
      // -1 means nothing is selected, so no position matches in bindItem.
      this.selectedPosition = -1;
   }

   @Override
   public final void bindItem(View holder, int position) {
      // holder must be a TextView and items must hold CharSequence values, or these casts throw.
      TextView textView = (TextView)holder;
      textView.setText((CharSequence)this.items.get(position));
      textView.setSelected(position == this.selectedPosition);
      textView.setOnClickListener(new FeedbackChipClickListener(position, this, 0));
   }
}
