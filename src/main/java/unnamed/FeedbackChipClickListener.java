/*
 * Holds a chip's position and its adapter. A click writes selectedPosition, passes that chip's
 * item to the adapter's listener and asks the flow layout to rebuild so the selection shows.
 */
package unnamed;

import android.view.View;

import com.syneno.scrolly.ui.weight.TagFlowLayout;

/**
 * Click on a FeedbackAdapter chip (kind 0, the only one): the chip becomes the selected one, its
 * text goes to the listener and the flow layout is rebound.
 */
public final class FeedbackChipClickListener implements View.OnClickListener {
    public final int position;
    public final FeedbackAdapter adapter;
    public final int kind;

    public FeedbackChipClickListener(int position, FeedbackAdapter adapter, int kind) {
        this.position = position;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (this.kind == 0) {
            FeedbackAdapter adapter = this.adapter;
            adapter.selectedPosition = this.position;
            adapter.listener.invoke(adapter.items.get(this.position));
            TagFlowLayout flowLayout = adapter.flowLayout;
            // When no flow layout is set, the selection and callback still happen but nothing is
            // redrawn.
            if (flowLayout != null) {
                flowLayout.refreshViews();
            }
        }
    }
}
