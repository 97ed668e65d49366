/*
 * Binds aspect-ratio items into list rows, showing each item's icon and name and marking the row
 * at selectedPosition as selected.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import scroll.collage.carousel.insmix.R;

public final class RatioAdapter extends BaseListAdapter {
    /**
     * Adapter position of the highlighted row; a new value only shows once convert runs again for
     * the affected rows.
     */
    public int selectedPosition;

    public RatioAdapter(List dataList, int layoutId) {
        super(dataList, layoutId);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        AspectRatio mode = (AspectRatio) item;
        mode.getClass();
        holder.setImageResource(R.id.iv_ratio, mode.mode);
        holder.setText(R.id.tv_ratio, mode.name);
        holder.itemView.setSelected(this.selectedPosition == holder.getAbsoluteAdapterPosition());
    }
}
