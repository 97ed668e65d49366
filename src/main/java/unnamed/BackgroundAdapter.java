/*
 * Binds each LayerAnimator's BackgroundItem to a cell: a thumbnail through Glide, a Pro badge and
 * a selection mark, with taps reported by current adapter position. selectedIndex is only compared
 * at bind time, so the affected rows must be rebound for the mark to move after it changes.
 * indexOf maps a download key back to its background's row by path prefix.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * ImageBackgroundSubFragment's list: one item_background cell per background (a LayerAnimator with its pack picture),
 * the picture's thumbnail, the Pro mark of a locked one and the mark of the selected one; a tap goes to listener.
 */
public final class BackgroundAdapter extends RecyclerAdapterBase {
    public int layoutMode;
    public AdapterItemListener listener;
    /**
     * -1 means nothing is selected, since no row position equals it.
     */
    public int selectedIndex = -1;

    @Override
    public int getLayoutId() {
        return scroll.collage.carousel.insmix.R.layout.item_background;
    }

    @Override
    public void bindItem(MediaViewHolder viewHolder, Object item, int position) {
        BackgroundItem background = ((LayerAnimator) item).item;
        View picture = viewHolder.findViewById(scroll.collage.carousel.insmix.R.id.image_view);
        // No Glide load is started for a cell whose item has no background.
        if (picture instanceof ImageView && background != null) {
            Glide.with(picture).load(background.thumbnail).into((ImageView) picture);
        }
        View pro = viewHolder.findViewById(scroll.collage.carousel.insmix.R.id.pro);
        if (pro != null) {
            // The badge shows only for type 1 backgrounds while the user is not Pro: a free user
            // sees it on a type 1 item, and it hides on the next bind once isPro() is true.
            pro.setVisibility(background != null && background.type == 1 && !AdManager.INSTANCE.isPro() ? View.VISIBLE : View.GONE);
        }
        View selected = viewHolder.findViewById(scroll.collage.carousel.insmix.R.id.selected);
        if (selected != null) {
            selected.setVisibility(position == this.selectedIndex ? View.VISIBLE : View.GONE);
        }
        viewHolder.itemView.setOnClickListener(v -> {
            AdapterItemListener click = this.listener;
            if (click != null) {
                // The position is read at tap time, so it matches the row's current place after
                // the list changes.
                click.onItemClick(viewHolder.getBindingAdapterPosition());
            }
        });
    }

    /** The position of the background whose download key (its target file) lies under its pack path; -1 when none. */
    public final int indexOf(String key) {
        if (key == null) {
            return -1;
        }
        List<Object> entries = this.data;
        for (int i = 0; i < entries.size(); i++) {
            BackgroundItem background = ((LayerAnimator) entries.get(i)).item;
            // Empty paths are skipped, since every key would start with them; the first matching
            // row wins, e.g. key "packs/sky/bg1.jpg" matches a background whose path is
            // "packs/sky/".
            if (background != null && background.path.length() != 0 && key.startsWith(background.path)) {
                return i;
            }
        }
        return -1;
    }
}
