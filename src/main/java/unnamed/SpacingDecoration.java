/*
 * Item decoration that sets per-item offsets from three spacings, on the top and bottom or the
 * left and right sides depending on orientation and layout direction.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a list: the first item keeps `start` before it, the last `end` after it, and items are `between`
 * apart, along the list's orientation. The end space and the gap default to the start space.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int start;
    public final int end;
    public final int between;

    public SpacingDecoration(int start, int end, int between) {
        this.start = start;
        this.end = end;
        this.between = between;
    }

    /**
     * One value for all three spaces.
     */
    public SpacingDecoration(int spacing) {
        this(spacing, spacing, spacing);
    }

    /** The call with default arguments: bit 2 of mask leaves the end space, bit 4 the gap, at the start space. */
    public SpacingDecoration(int start, int end, int mask, int unused) {
        // The gap always takes start, and the end takes start only when mask bit 2 is set: (8, 16,
        // 2, 0) gives end 8 and gap 8, while (8, 16, 0, 0) gives end 16 and gap 8.
        this(start, (mask & 2) != 0 ? start : end, start);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position keep the empty offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter the item counts as the last one, so it also gets the end space.
        int last = adapter != null ? adapter.getItemCount() - 1 : position;
        // Only the first item gets start before it; every other item gets the gap, and nothing
        // after unless it is last. A single item gets both start and end.
        int before = position == 0 ? this.start : this.between;
        int after = position == last ? this.end : 0;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Anything but a vertical LinearLayoutManager or one of its subclasses is treated as
        // horizontal.
        boolean vertical = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        if (vertical) {
            outRect.top = before;
            outRect.bottom = after;
        } else if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            outRect.right = before;
            outRect.left = after;
        } else {
            outRect.left = before;
            outRect.right = after;
        }
    }
}
