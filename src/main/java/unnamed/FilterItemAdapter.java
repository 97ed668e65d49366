/*
 * Adapter for the filter panel's list of FilterEntry rows. The fragment reads and sets
 * selectedPosition and hooks onItemClick. Loading and failure state change through setLoading and
 * setFailed, which find the row by filter name and redraw only that row. convert builds a row's
 * view each time the row is drawn and reads the Pro state live, so a change in Pro shows only
 * after a redraw such as refreshAll.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

/**
 * The filter panel's filter row (FilterEntry): thumbnail and name, the selected filter marked, the Pro mark on
 * locked filters for users without Pro, a progress ring while a filter's file loads and the download mark when it failed.
 */
public final class FilterItemAdapter extends BaseListAdapter {
    /**
     * -1 means no row is marked; convert compares this with each holder's position.
     */
    public int selectedPosition = -1;
    /** Told when a filter is tapped (FilterEditorFragment sets it). */
    public OnItemClickListener onItemClick;

    public FilterItemAdapter() {
        super(new ArrayList(), R.layout.item_filter);
        // The click is forwarded to a field, so the fragment can set or replace its handler after
        // construction; with none set, taps do nothing.
        setOnItemClickListener((adapter, view, position) -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(adapter, view, position);
            }
        });
    }

    public final int getSize() {
        return items.size();
    }

    public final void refreshAll() {
        notifyDataSetChanged();
    }

    public final void refreshItem(int position, Object payload) {
        // Out-of-range positions are ignored instead of being passed on to RecyclerView.
        if (position >= 0 && position < items.size()) {
            notifyItemChanged(position, payload);
        }
    }

    /** Row of the filter with this name, or -1. */
    public final int indexOfName(String name) {
        // A linear scan that returns the first match, so when names repeat only the first such row
        // is found.
        for (int i = 0; i < items.size(); i++) {
            FilterEntry entry = (FilterEntry) items.get(i);
            // Null entries and entries without a filter are skipped.
            if (entry != null && entry.filter != null && entry.filter.name.equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /** Row of the filter whose download has this key (its effect folder, FilterPaths), or -1. */
    public final int indexOfKey(String key) {
        for (int i = 0; i < items.size(); i++) {
            FilterEntry entry = (FilterEntry) items.get(i);
            // A row matches either by its computed effect folder or by the filter's own path.
            if (entry != null && entry.filter != null && (key.equals(FilterPaths.getEffectPath(entry.filter.name))
                    || key.equals(entry.filter.path))) {
                return i;
            }
        }
        return -1;
    }

    public final void setLoading(String name, boolean loading) {
        int index = indexOfName(name);
        if (index >= 0) {
            FilterEntry entry = (FilterEntry) items.get(index);
            entry.loading = loading;
            // Starting a load clears an earlier failure, so a retry hides the download mark.
            if (loading) {
                entry.failed = false;
            }
            // Redraws only this row, not the whole list.
            notifyItemChanged(index);
        }
    }

    public final void setFailed(String name, boolean failed) {
        int index = indexOfName(name);
        if (index >= 0) {
            ((FilterEntry) items.get(index)).failed = failed;
            notifyItemChanged(index);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        FilterEntry entry = (FilterEntry) item;
        FilterItem filter = entry.filter;
        holder.setText(R.id.tv_name, filter.name);
        // Built-in filters show their drawable (the no-filter row, resId 0, has none); store filters their picture.
        Object thumb = filter.resId > 0 ? (Object) Integer.valueOf(filter.resId)
                : filter.resId == 0 ? null : filter.thumbnail;
        // Example: resId 5 loads drawable 5, resId 0 loads null (an empty image), and resId -1
        // loads the store thumbnail.
        Glide.with(holder.itemView).load(thumb).into((android.widget.ImageView) holder.getView(R.id.image));
        // Compares against the holder's current position, so a recycled view is marked only when
        // it shows the selected row.
        boolean selected = selectedPosition == holder.getAbsoluteAdapterPosition();
        holder.getView(R.id.selected).setVisibility(selected ? View.VISIBLE : View.GONE);
        // Checked on every bind, so the mark follows the Pro state whenever the row is redrawn.
        holder.getView(R.id.pro).setVisibility(filter.isLocked() && !AdManager.INSTANCE.isPro() ? View.VISIBLE : View.GONE);
        // The progress and download marks mirror the entry's two flags directly.
        holder.getView(R.id.progress).setVisibility(entry.loading ? View.VISIBLE : View.GONE);
        holder.getView(R.id.download_status).setVisibility(entry.failed ? View.VISIBLE : View.GONE);
    }
}
