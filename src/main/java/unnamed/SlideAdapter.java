/*
 * Starts with an empty list that setData replaces wholesale, and each bound row stores its slide
 * index as its itemView's tag. Child clicks are forwarded to itemClickListener.
 */
package unnamed;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * The slides panel's list (SlideFragment): one item_slide_menu row per slide (the data are the slide indexes,
 * SlideFragment.refreshSlideUi); a click on a row's menu button (iv_slide_menu) goes to itemClickListener.
 */
public final class SlideAdapter extends BaseListAdapter {
    public final SlideFragment fragment;
    public OnItemChildClickListener itemClickListener;

    public SlideAdapter(SlideFragment fragment) {
        super(new ArrayList(), R.layout.item_slide_menu);
        this.fragment = fragment;
        setOnItemChildClickListener((adapter, view, position) -> {
            // Read at click time, so itemClickListener may be set after construction; clicks
            // before then are dropped.
            OnItemChildClickListener listener = this.itemClickListener;
            if (listener != null) {
                listener.onItemChildClick(adapter, view, position);
            }
        });
    }

    /** Shows one row per given slide index. */
    public final void setData(List data) {
        setItems(data);
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        holder.itemView.setTag(item);
    }
}
