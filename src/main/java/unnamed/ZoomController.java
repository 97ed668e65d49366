/*
 * Drives the slide menu list. Each row's click handler sends a clicked SlideMenuItem to
 * menuClickListener, then passes every click to listener. convert draws the row's icon and title,
 * the Pro mark, and the divider from the row data and the adapter's fields, so those fields must
 * be set before the rows are bound. The Pro mark appears only on the slide-adding rows, for
 * non-Pro users at eight or more slides; the divider is hidden only on the last row.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * Adapter of the slides panel's slide menu (item_slide_popup_menu rows of SlideMenuItem; made by ObjectProvider kind 3
 * with selectedPosition 1 and kept by SlideFragment): icon and title per row, the Pro mark on the rows that add a slide
 * once a free user has 8 slides, no divider under the last row. A row click goes to menuClickListener (the open
 * menu's actions) and to listener; pageCount and currentPage are the slide count and the slide the menu is for.
 */
public final class ZoomController extends BaseListAdapter {
    /**
     * A row whose binding position equals this value is drawn selected.
     */
    public int selectedPosition;
    public OnItemClickListener listener;
    /**
     * Read during binding: at 8 or more, adding rows show the Pro mark for non-Pro users.
     */
    public int pageCount;
    public int currentPage;
    public SlideMenuClick menuClickListener;

    public ZoomController(List data, int layoutResId) {
        super(data, layoutResId);
        setOnItemClickListener((adapter, view, position) -> {
            // A position outside the data, such as -1 for a row no longer bound, yields null, and
            // menuClickListener is then skipped.
            Object item = position >= 0 && position < getData().size() ? getData().get(position) : null;
            SlideMenuClick menuClick = this.menuClickListener;
            if (menuClick != null && item instanceof SlideMenuItem) {
                menuClick.onMenuClick((SlideMenuItem) item);
            }
            // listener receives every click, including non-menu rows and out-of-range positions,
            // with the raw position.
            OnItemClickListener listener = this.listener;
            if (listener != null) {
                listener.onItemClick(adapter, view, position);
            }
        });
    }

    /** Shows the given menu rows. */
    public final void setMenuItems(List items) {
        setItems(items);
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        // The selected state is set before the type check, so rows that are not SlideMenuItem
        // still show whether they are selected.
        holder.itemView.setSelected(holder.getBindingAdapterPosition() == this.selectedPosition);
        if (!(item instanceof SlideMenuItem)) {
            return;
        }
        SlideMenuItem menuItem = (SlideMenuItem) item;
        holder.setImageResource(R.id.iv_menu, menuItem.iconRes);
        holder.setText(R.id.tv_menu_name, getContext().getString(menuItem.titleRes));
        boolean adds = menuItem.id == 2 || menuItem.id == 3 || menuItem.id == 4;
        // Shows the mark only when the row id is 2, 3 or 4, the user is not Pro, and pageCount is
        // at least 8. With id 3 and a free user, 8 slides show it; 7 slides hide it.
        holder.setGone(R.id.pro, !(adds && !AdManager.INSTANCE.isPro() && this.pageCount >= 8));
        // In a 5-row list, only position 4 hides its divider.
        holder.setGone(R.id.line, holder.getBindingAdapterPosition() == getData().size() - 1);
    }
}
