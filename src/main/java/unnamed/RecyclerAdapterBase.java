/*
 * Base adapter holding its items in data. setItems replaces them and redraws the list,
 * onCreateViewHolder inflates the one layout from getLayoutId into a MediaViewHolder, and
 * onBindViewHolder hands each item and its position to bindItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-layout list adapter: subclasses name the item layout and bind one item into its
 * MediaViewHolder; the items are set with setItems.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Object> data = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract void bindItem(MediaViewHolder viewHolder, Object item, int position);

    public void setItems(List<?> items) {
        // Cleared first, so null empties the list rather than being ignored.
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        // Full refresh, with no per-item change notices.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here; RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes MediaViewHolders.
        bindItem((MediaViewHolder) holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
