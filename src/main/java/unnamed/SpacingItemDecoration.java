/*
 * RecyclerView decoration that sets vertical gaps between items by adapter position; the first
 * item gets no top gap and the last item gets a full bottom gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdgeSpacing;
    public final int spacing;

    public SpacingItemDecoration(int spacing, int edgeFlags) {
        // Bit 4 in edgeFlags turns includeEdgeSpacing off; for example, flags 0 leave it on, while
        // flags 4 select the split-spacing branch.
        boolean z = (edgeFlags & 4) == 0;
        this.spacing = spacing;
        this.includeEdgeSpacing = z;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.getClass();
        view.getClass();
        state.getClass();
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // Views without a holder get position -1, which matches neither the first nor the last
        // item.
        int position = holder != null ? holder.getAbsoluteAdapterPosition() : -1;
        int itemCount = parent.getAdapter().getItemCount();
        // In this mode only the first and last rows are changed; the rect of a middle item is left
        // as passed in.
        if (includeEdgeSpacing) {
            // With a single item, that item is both first and last, and this first-item branch
            // wins.
            if (position == 0) {
                outRect.top = 0;
            } else if (position == itemCount - 1) {
                outRect.bottom = spacing;
            }
        } else {
            if (position == 0) {
                outRect.top = 0;
                // Split mode puts half the gap on each side so that two neighbours add up to
                // spacing; for example, 16 gives 8 + 8, and 15 gives 7 + 7 by integer division.
                outRect.bottom = spacing / 2;
            } else if (position == itemCount - 1) {
                outRect.top = spacing / 2;
                outRect.bottom = spacing;
            } else {
                outRect.top = spacing / 2;
                outRect.bottom = spacing / 2;
            }
        }
    }
}
