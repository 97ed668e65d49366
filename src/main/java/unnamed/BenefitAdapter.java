/*
 * RecyclerView adapter over a list of BenefitItem, where each row inflates item_subscribe_desc
 * through its view binding and shows the item's icon and text. The list is read on every bind and
 * count, so changes appear only after the adapter is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.scrolly.databinding.ItemSubscribeDescBinding;

import java.util.List;

/** Shows the paywall's Pro benefits (BenefitItem) in item_subscribe_desc rows. */
public final class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.Holder> {
    public final List<BenefitItem> items;

    /**
     * Raw List stored as given: it must hold BenefitItem values or binding throws
     * ClassCastException, and a null list makes getItemCount throw.
     */
    public BenefitAdapter(List items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Holder(ItemSubscribeDescBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        BenefitItem item = items.get(position);
        holder.binding.icon.setImageResource(item.iconRes);
        holder.binding.desc.setText(item.text);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemSubscribeDescBinding binding;

        public Holder(ItemSubscribeDescBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
