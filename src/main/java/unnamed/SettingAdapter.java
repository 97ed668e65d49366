/*
 * Maps each SettingItem's itemType to a layout registered through addItemType, and binds text only
 * for section titles and plain rows. Click, long-press and subscribe handlers are attached once
 * per holder and read the listener fields when an event fires, so listeners may be assigned after
 * the adapter is built.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.functions.Function0;

import scroll.collage.carousel.insmix.R;

/**
 * Settings list: section titles (layout type 0), plain rows (1), the Pro banner (2) and the guest
 * pass card (3). A tap on a row goes to onItemChildClickListener, a long press to
 * onItemLongClickListener; the Pro banner's subscribe button runs extraAction.
 */
public final class SettingAdapter extends BaseListAdapter {
    public final SparseIntArray layouts = new SparseIntArray();
    public ItemChildClickListener onItemChildClickListener;
    public ItemLongClickListener onItemLongClickListener;
    public Function0 extraAction;

    public SettingAdapter(List items) {
        super(items, 0);
    }

    public final void addItemType(int type, int layoutResId) {
        this.layouts.put(type, layoutResId);
    }

    @Override
    protected final int getDefItemViewType(int position) {
        return ((SettingItem) getData().get(position)).itemType;
    }

    @Override
    protected final BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, this.layouts.get(viewType));
    }

    @Override
    protected final void bindViewClickListener(BaseViewHolder holder, int viewType) {
        super.bindViewClickListener(holder, viewType);
        // Section titles get no tap or long-press handlers.
        if (viewType == 0) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            // The position is resolved at click time, not bind time, because a holder can be
            // rebound to another row.
            int position = position(holder);
            if (position >= 0 && this.onItemChildClickListener != null) {
                this.onItemChildClickListener.onItemChildClick(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = position(holder);
            // A long press is consumed only when a listener exists and reports it handled;
            // otherwise false lets the event pass on.
            return position >= 0 && this.onItemLongClickListener != null
                    && this.onItemLongClickListener.onItemLongClick(this, v, position);
        });
        if (viewType == 2) {
            View subscribe = holder.itemView.findViewById(R.id.tv_subscribe);
            if (subscribe != null) {
                subscribe.setOnClickListener(v -> {
                    if (this.extraAction != null) {
                        this.extraAction.invoke();
                    }
                });
            }
        }
    }

    private int position(BaseViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION becomes -1, which the handlers treat as no target; otherwise header rows are
        // subtracted, so with one header, adapter position 3 is data index 2.
        return position == RecyclerView.NO_POSITION ? -1 : position - getHeaderLayoutCount();
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        SettingItem setting = (SettingItem) item;
        if (setting.itemType == 0) {
            holder.setText(R.id.setting_title, setting.title);
            return;
        }
        // The Pro banner and guest pass layouts (types 2 and 3) have no per-item text to bind.
        if (setting.itemType != 1) {
            return;
        }
        if (setting.bgRes != 0) {
            holder.itemView.setBackgroundResource(setting.bgRes);
        }
        holder.setText(R.id.setting_title, setting.title);
        holder.setText(R.id.setting_desc, setting.desc);
        // Hides the description when desc is null or empty; in SettingItemsFactory only the
        // version row carries one.
        holder.setGone(R.id.setting_desc, TextUtils.isEmpty(setting.desc));
        holder.setGone(R.id.setting_icon, true);
        holder.setGone(R.id.item_switch, true);
        // Action type 19 is the version row built by SettingItemsFactory, the one row shown
        // without an arrow.
        holder.setGone(R.id.icon_arrow, setting.type == 19);
    }
}
