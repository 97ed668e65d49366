/*
 * A list adapter for the text border and shadow presets, backed by the item_text_preset layout.
 * convert shows each preset's picture and marks only the item at selectedIndex. A click goes to
 * clickListener when one is set and to the base adapter otherwise. Whoever changes selectedIndex
 * has to refresh the affected rows.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * The text border and shadow presets (TextColorFragment): each preset (Config2) shows its picture (width holds the
 * drawable), the selected one marked.
 */
public final class PresetAdapter extends BaseListAdapter {
    /**
     * -1 means no preset is selected, and it matches no adapter position.
     */
    public int selectedIndex = -1;
    public OnItemClickListener clickListener;

    public PresetAdapter() {
        super(null, R.layout.item_text_preset);
    }

    public final void replaceItems(List presets) {
        setItems(presets);
    }

    public final void refreshItem(int position) {
        // Out-of-range positions are ignored, so refreshing the -1 "nothing selected" index is a
        // harmless no-op.
        if (position >= 0 && position < getData().size()) {
            notifyItemChanged(position);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        Config2 preset = (Config2) item;
        // A value of zero means the preset has no picture resource, and the image is left as it
        // is.
        if (preset.width != 0) {
            holder.setImageResource(R.id.cover, preset.width);
        }
        // The selected marker is shown only on the row whose position equals selectedIndex; every
        // other row hides it.
        holder.setGone(R.id.selected, holder.getAbsoluteAdapterPosition() != this.selectedIndex);
    }

    @Override
    protected void setOnItemClick(View view, int position) {
        // A listener set here takes over from the base adapter's own click handling.
        if (this.clickListener != null) {
            this.clickListener.onItemClick(this, view, position);
        } else {
            super.setOnItemClick(view, position);
        }
    }
}
