/*
 * Loads each picked item's cover through Glide and routes delete taps to onItemRemoveListener; the
 * adapter does not remove the item itself, and the listener can call removeItem. setDeleteViewId
 * must be called before taps on the delete view reach the child-click listener.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import scroll.collage.carousel.insmix.R;

/**
 * The media picker's "shop car": the strip of picked items (CropRegion) at the bottom of ImageSelectorActivity, in pick
 * order, each with a delete button. markedPositions are the cells ImageSelectorActivity refreshes around its fly-in
 * animation; initialItems are the items the picker was opened with.
 */
public final class ShopCarAdapter extends BaseListAdapter {
    public final ArrayList markedPositions = new ArrayList();
    public ArrayList initialItems;
    /** Called with (item, position) when an item's delete button is clicked. */
    public Function2 onItemRemoveListener;

    public ShopCarAdapter() {
        // Starts with no data; the picked list arrives later through updateItems.
        super(null, R.layout.item_shop_car);
        setOnItemChildClickListener((adapter, view, position) -> {
            // A position outside the data gives null, so the listener is skipped.
            Object item = getItemOrNull(position);
            if (item != null && onItemRemoveListener != null) {
                onItemRemoveListener.invoke(item, position);
            }
        });
    }

    /** Clicks on this child view of a cell remove its item (through onItemRemoveListener). */
    public final void setDeleteViewId(int viewId) {
        addChildClickViewIds(viewId);
    }

    public final void removeItem(int position) {
        removeAt(position);
    }

    public final void updateItems(List list) {
        setList(list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        ImageView cover = holder.getView(R.id.iv_cover);
        // Loading and failure show the same placeholder drawable; centerCrop fills the cover view.
        Glide.with(cover).load(((CropRegion) item).getUri()).centerCrop().placeholder(R.drawable.bg_glide_place_holder)
                .error(R.drawable.bg_glide_place_holder).into(cover);
    }
}
