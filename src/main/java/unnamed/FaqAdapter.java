/*
 * Maps each FaqItem's itemType to a layout registered through addItemType and binds a title row or
 * a question row into it. Clicks go through the adapter's own row listener, which turns the holder
 * position into a data index by subtracting header rows. Expansion state lives in expandedPosition
 * and is compared against that same header-adjusted index during binding. After expandedPosition
 * changes, the affected rows must be rebound for the views to follow.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * FAQ list: section titles and questions. At most one question is expanded (expandedPosition,
 * -1 for none); an expanded question shows its answer and picture and turns its arrow.
 */
public final class FaqAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public final SparseIntArray layouts = new SparseIntArray();
    public int expandedPosition = -1;
    public OnItemClickListener itemClickListener;

    public FaqAdapter(List data) {
        // Layout id 0 is passed because view types are resolved through the layouts table instead
        // of a single layout.
        super(0, data);
    }

    public final void addItemType(int type, int layoutResId) {
        this.layouts.put(type, layoutResId);
    }

    public final void setItems(List items) {
        setList(items);
    }

    @Override
    protected final int getDefItemViewType(int position) {
        return ((FaqItem) getData().get(position)).itemType;
    }

    @Override
    protected final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // SparseIntArray.get returns 0 for a type that was never registered, so addItemType must
        // be called for every type before data is shown.
        return createBaseViewHolder(parent, this.layouts.get(viewType));
    }

    @Override
    protected final void bindViewClickListener(BaseViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION appears while a row is being removed or laid out; the click is dropped
            // then, and also when no listener is set.
            if (position == RecyclerView.NO_POSITION || this.itemClickListener == null) {
                return;
            }
            // Header rows are subtracted so the listener gets a data index. For example, adapter
            // position 3 with one header is item 2.
            this.itemClickListener.onItemClick(this, v, position - getHeaderLayoutCount());
        });
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        FaqItem faq = (FaqItem) item;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin =
                    Math.round(faq.marginTop * holder.itemView.getResources().getDisplayMetrics().density);
            holder.itemView.setLayoutParams(params);
        }
        // Title rows carry only a title, so binding stops here.
        if (faq.itemType == 0) {
            holder.setText(R.id.faq_title, faq.title);
            return;
        }
        // A bgRes of 0 leaves whatever background the layout or a reused view already has.
        if (faq.bgRes != 0) {
            holder.itemView.setBackgroundResource(faq.bgRes);
        }
        // Compared on the data index, so expandedPosition must use the same header-adjusted
        // numbering as the click callback.
        boolean expanded = holder.getBindingAdapterPosition() - getHeaderLayoutCount() == this.expandedPosition;
        holder.setText(R.id.title, faq.title);
        holder.setText(R.id.desc, faq.desc);
        holder.setGone(R.id.desc, !expanded);
        if (faq.imageRes != 0) {
            holder.setImageResource(R.id.image, faq.imageRes);
        }
        // The picture is hidden both when the row is collapsed and when the item has none; a
        // reused view keeps its old image but stays gone.
        holder.setGone(R.id.image, !expanded || faq.imageRes == 0);
        View arrow = holder.getView(R.id.expand_icon);
        // A 180-degree rotation flips the arrow for the expanded row.
        arrow.setRotation(expanded ? 180.0f : 0.0f);
    }
}
