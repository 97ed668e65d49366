/*
 * Adapter for the filter panel's tab row. Each bind writes the tab's title and marks the row when
 * its position equals selectedIndex. Taps go through onItemClick, which the fragment sets later.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import scroll.collage.carousel.insmix.R;

/** The filter panel's tab row (FilterTab): the tab's title, the selected tab marked. */
public final class FilterTabAdapter extends BaseListAdapter {
    /**
     * Defaults to 0, so the first tab is marked before any choice is made.
     */
    public int selectedIndex;
    /** Told when a tab is tapped (FilterEditorFragment sets it). */
    public OnItemClickListener onItemClick;

    public FilterTabAdapter() {
        super(new ArrayList(), R.layout.item_filter_tab);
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

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        FilterTab tab = (FilterTab) item;
        holder.setText(R.id.title, titleOf(tab));
        // Marks the row through the view's selected state, compared against the holder's current
        // position.
        holder.itemView.setSelected(selectedIndex == holder.getAbsoluteAdapterPosition());
    }

    /** The built-in tab's title, else the store tab's title in the device language (else its first title). */
    public static String titleOf(FilterTab tab) {
        // A built-in title takes priority over any store titles.
        if (tab.title != null) {
            return tab.title;
        }
        Map titles = tab.titles;
        // A missing or empty title map gives an empty label.
        if (titles == null || titles.isEmpty()) {
            return "";
        }
        // Example: with device language "de" and titles for en and de, the de entry is used; with
        // only en, the map's first value is used.
        Object title = titles.get(Locale.getDefault().getLanguage());
        return String.valueOf(title != null ? title : titles.values().iterator().next());
    }
}
