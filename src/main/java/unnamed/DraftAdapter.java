/*
 * List adapter of draft records that binds each cover and its selection marks from two pieces of
 * state: the selectMode flag and the selectedItems list. Every mode change goes through
 * setSelectMode, which resets the selection and rebinds all rows; the other setters are aliases of
 * it.
 */
package unnamed;

import android.view.View;


import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syneno.scrolly.databinding.ItemDraftBinding;

import java.io.File;
import java.util.ArrayList;

import scroll.collage.carousel.insmix.R;

/**
 * The draft list (DraftFragment): each draft's cover, and in select mode which drafts are selected.
 */
public final class DraftAdapter extends BaseQuickAdapter<ImageRecord, BaseViewHolder> {
    /** Select mode (the select menu is shown; a click selects instead of opening). */
    public boolean selectMode;
    /** The same state under the name DispatchClickListener and Dispatcher2 read. */
    public boolean enabled;
    /**
     * Holds the selected records. contains uses equals, so a draft counts as selected when an
     * equal record is in this list.
     */
    public final ArrayList selectedItems = new ArrayList<>();

    public DraftAdapter() {
        super(R.layout.item_draft, null);
        // DraftFragment updates a shown list with setDiffNewData, which does nothing without a diff callback:
        // ValueComparator kind 0 (same draft: same id; same content: equal records).
        setDiffCallback(new ValueComparator(0));
    }

    @Override
    protected final void convert(BaseViewHolder holder, ImageRecord item) {
        ItemDraftBinding binding = ItemDraftBinding.bind(holder.itemView);
        // The cover file is cachePath joined with coverName. Glide ties the load to the view, so a
        // recycled row drops its earlier request.
        Glide.with(binding.cover).load(new File(item.cachePath, item.coverName)).into(binding.cover);
        boolean selected = selectedItems.contains(item);
        // The check mark shows on every row in select mode, selected or not, while the dim mask
        // shows only on selected rows. For example, in select mode a row not in selectedItems
        // shows an empty check and no mask.
        binding.selected.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        binding.selected.setSelected(selected);
        binding.bgMask.setVisibility(selectMode && selected ? View.VISIBLE : View.GONE);
    }

    /** Enters or leaves select mode; selectAll selects every draft, else the selection starts empty. */
    public final void setSelectMode(boolean selectMode, boolean selectAll) {
        this.selectMode = selectMode;
        this.enabled = selectMode;
        // The selection is cleared on every call, so entering, leaving or re-entering select mode
        // never keeps earlier picks. For example, (true, true) with 5 drafts selects all 5, and
        // (true, false) selects none.
        selectedItems.clear();
        if (selectMode && selectAll) {
            selectedItems.addAll(getData());
        }
        // Every row is rebound because each row's check mark depends on the mode.
        notifyDataSetChanged();
    }

    /** setSelectMode under the names DispatchClickListener, PopupItemClickListener and Dispatcher2 call. */
    public final void setSelection(boolean selectMode, boolean selectAll) {
        setSelectMode(selectMode, selectAll);
    }

    public final void updateSelection(boolean selectMode, boolean selectAll) {
        setSelectMode(selectMode, selectAll);
    }

    public final void setEditMode(boolean selectMode, boolean selectAll) {
        setSelectMode(selectMode, selectAll);
    }
}
