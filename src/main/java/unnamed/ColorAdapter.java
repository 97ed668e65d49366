/*
 * RecyclerView adapter for ColorItems that picks each row's layout by the item's type and tracks
 * one selected index. selectColor finds the entry to mark (the custom entry for a picked colour,
 * else a matching palette entry), stores it, and rebinds the old and new rows. A layout must be
 * registered with addItemType before rows of its type are created.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.util.SparseIntArray;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * The text color list (TextColorFragment): ColorItems shown with the layout of their type (addItemType), the
 * selected one marked. Entry types: 0 no colour, 1 divider, 2 the user's own colour, 3 palette colours.
 */
public final class ColorAdapter extends BaseListAdapter {
    public int selectedPosition = -1;
    public int highlightColor;
    /**
     * -1 means nothing is marked; convert compares each row's position against this index.
     */
    public int selectedIndex = -1;
    /**
     * When set, it takes item clicks in place of the base adapter's own handling.
     */
    public OnItemClickListener clickListener;
    /**
     * Maps item type to layout resource. An unregistered type yields 0, which
     * onCreateDefViewHolder passes on as it is.
     */
    private final SparseIntArray layouts = new SparseIntArray();

    public ColorAdapter(List data) {
        super(data, 0);
    }

    /** Shows entries of this type with this layout. */
    public final void addItemType(int type, int layoutResId) {
        this.layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return ((ColorItem) getData().get(position)).getItemType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, this.layouts.get(viewType));
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        ColorItem entry = (ColorItem) item;
        // The mark is decided by absolute adapter position, so it follows the stored index rather
        // than the colour value.
        boolean selected = holder.getAbsoluteAdapterPosition() == this.selectedIndex;
        // Custom and palette rows show their colour as a swatch, with the check view hidden unless
        // the row is selected. The no-colour row uses the view's selected state, and dividers get
        // nothing.
        if (entry.type == 2 || entry.type == 3) {
            holder.getView(R.id.color_view).setBackgroundColor(entry.color);
            holder.setGone(R.id.selected, !selected);
        } else if (entry.type == 0) {
            holder.itemView.setSelected(selected);
        }
    }

    @Override
    protected void setOnItemClick(View view, int position) {
        if (this.clickListener != null) {
            this.clickListener.onItemClick(this, view, position);
        } else {
            super.setOnItemClick(view, position);
        }
    }

    /** Index of the first entry of the type, -1 when there is none. */
    private int indexOfType(int type) {
        List list = getData();
        for (int i = 0; i < list.size(); i++) {
            if (((ColorItem) list.get(i)).type == type) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the "no colour" entry (only in the background's list), -1 when there is none. */
    public final int getNoneIndex() {
        return indexOfType(0);
    }

    /** The entry chosen when the text has no colour of this kind: the "no colour" entry. */
    public final int getCustomIndex() {
        return indexOfType(0);
    }

    public final void refreshItem(int position) {
        // Ignores -1 and stale indexes, so callers can pass the previous selection even when there
        // was none.
        if (position >= 0 && position < getData().size()) {
            notifyItemChanged(position);
        }
    }

    /**
     * Marks the entry of a colour: the user's own entry (taking that colour) when it was picked, else the palette
     * entry with that colour; nothing is marked when the palette lacks it.
     */
    public final void selectColor(int color, boolean picked) {
        int previous = this.selectedIndex;
        int index = -1;
        // A picked colour is written into the custom entry, so its swatch shows the new value.
        // Without a custom entry, nothing is marked.
        if (picked) {
            index = indexOfType(2);
            if (index >= 0) {
                ((ColorItem) getData().get(index)).color = color;
            }
        } else {
            List list = getData();
            // If the palette holds the same colour twice, the first match wins.
            for (int i = 0; i < list.size(); i++) {
                ColorItem entry = (ColorItem) list.get(i);
                if (entry.type == 3 && entry.color == color) {
                    index = i;
                    break;
                }
            }
        }
        this.selectedIndex = index;
        // Both rows rebind: the old one to drop its mark and the new one to show it. Moving from 3
        // to 5 refreshes items 3 and 5; moving to nothing refreshes only the old row.
        refreshItem(previous);
        refreshItem(index);
    }
}
