/*
 * The adapter shows the five kinds as fixed rows, and selectedType picks which row is drawn as
 * selected.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

import scroll.collage.carousel.insmix.R;

/**
 * The draw page's brush list (item_draw_layout): the doodle view's brush kinds (DrawEditView.startStroke: 1 pen, 2 line,
 * 3 marker, 4 glow, 5 crayon), the one in use marked. Their names, icons and which are Pro are not in the app's
 * source: each row shows a placeholder icon and no Pro badge.
 */
public final class DrawTypeAdapter extends BaseListAdapter {
    public int selectedType;

    public DrawTypeAdapter(int selectedType) {
        // The fixed-size Arrays.asList list is copied into an ArrayList, so the base adapter gets
        // a list it can change.
        super(new ArrayList(Arrays.asList(1, 2, 3, 4, 5)), R.layout.item_draw_layout);
        this.selectedType = selectedType;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        holder.setImageResource(R.id.iv_draw, R.drawable.ic_placeholder_button);
        holder.setGone(R.id.iv_draw_pro, true);
        // Changing selectedType alone repaints nothing: rows show the new choice only when they
        // are bound again.
        holder.itemView.setSelected(((Number) item).intValue() == selectedType);
    }
}
