/*
 * Base for list adapters used with a RecyclerView. Subclasses supply the item count and create and
 * bind view holders. The notify methods forward change events to the shared mObservable. The
 * remaining hooks have empty or fixed defaults; onBindViewHolderWithPayloads ignores payloads and
 * falls back to a full bind.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class ItemCallback2 {
    /**
     * Stable ids are off by default, and getItemId returns -1 unless a subclass overrides it.
     */
    public boolean mHasStableIds;
    public final Observable mObservable;
    public final int restorationPolicy;

    public ItemCallback2() {
        this.mObservable = new Observable();
        this.mHasStableIds = false;
        this.restorationPolicy = 1;
    }

    public abstract int getItemCount();

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public long getItemId(int position) {
        return -1;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    public final void notifyDataSetChanged() {
        this.mObservable.notifyChanged();
    }

    public final void notifyItemChanged(int position) {
        // A single-item change is sent as a range of count 1 with no payload.
        this.mObservable.notifyItemRangeChanged(position, null, 1);
    }

    public final void notifyItemChangedWithPayload(int position, String payload) {
        this.mObservable.notifyItemRangeChanged(position, payload, 1);
    }

    /**
     * Marks count items starting at position as changed, carrying the payload for partial rebinds.
     */
    public final void notifyItemRangeChangedWithData(int position, Object payload, int count) {
        this.mObservable.notifyItemRangeChanged(position, payload, count);
    }

    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return false;
    }

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    public void onViewRecycled(RecyclerView.ViewHolder holder) {
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
    }

    public void onBindViewHolderWithPayloads(RecyclerView.ViewHolder holder, int position, List payloads) {
        // Subclasses that want partial updates override this method; otherwise every payload bind
        // becomes a full onBindViewHolder.
        this.onBindViewHolder(holder, position);
    }

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    }
}
