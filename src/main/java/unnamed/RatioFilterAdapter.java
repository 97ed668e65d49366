/*
 * Binds only the selected state of each ratio row: a row is selected when its adapter position is
 * in the owner's selectedRatioIndexes.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import scroll.collage.carousel.insmix.R;

/** The template store filter's ratio row (RatioItem); a row is selected while its position is in the owner's list. */
public final class RatioFilterAdapter extends BaseListAdapter {
    public final TemplateStoreFilterFragment owner;

    public RatioFilterAdapter(TemplateStoreFilterFragment owner) {
        // Starts with no data; rows appear once a list is set.
        super(null, R.layout.item_template_ratio_filter);
        this.owner = owner;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        helper.itemView.setSelected(owner.selectedRatioIndexes.contains(helper.getAbsoluteAdapterPosition()));
    }
}
