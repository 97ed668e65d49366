/*
 * Binds each grid-layout row: a blank label or the name depending on the cell count, plus a Pro
 * badge and an unlock badge chosen by unlock mode.
 */
package unnamed;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

/**
 * LayoutChooseFragment's list of grid layouts (item_layout_list): the layout's name, the blank entry's label for a
 * layout without cells, the Pro badge for a Pro layout (unlock mode 2) while the user is not Pro and the unlock badge for
 * a layout unlocked by a rewarded ad (unlock mode 1, as UnlockItem.itemType). Built with the panel's category and
 * whether the panel was opened outside the editor's add flow (from the home screen or for one page).
 */
public final class LayoutChooseAdapter extends BaseListAdapter {
    public final int category;
    public final boolean pickOnly;

    public LayoutChooseAdapter(int category, boolean pickOnly) {
        super(new ArrayList(), R.layout.item_layout_list);
        this.category = category;
        this.pickOnly = pickOnly;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        ImageSource layout = (ImageSource) item;
        // A layout with no points is the blank entry. setGone(id, true) hides a view, so exactly
        // one of blank and name is shown.
        boolean blank = layout.getPoints().length == 0;
        holder.setGone(R.id.blank, !blank);
        holder.setText(R.id.blank, layout.name);
        holder.setGone(R.id.name, blank);
        holder.setText(R.id.name, layout.name);
        // Hidden unless the mode is 2 and the user is not Pro, so a mode-2 layout shows the badge
        // to free users only.
        holder.setGone(R.id.pro, layout.unlockMode != 2 || AdManager.INSTANCE.isPro());
        // Shown for mode 1 whether or not the user is Pro.
        holder.setGone(R.id.unlock, layout.unlockMode != 1);
    }
}
