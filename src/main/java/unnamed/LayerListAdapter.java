/*
 * List adapter that binds each EditLayer row to its picture and selection state. The constructor
 * registers the base listeners once, and each forwards to a public listener field, so callers can
 * set or swap those fields at any time. submitList and registerChildClick pass straight to the
 * base adapter, and Notifier redraws a range of rows.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import scroll.collage.carousel.insmix.R;

/**
 * The layers panel's list (LayerFragment): one item_layer_order row per canvas layer, top layer first; a row shows the
 * layer's picture (EditLayer.bitmap, none when the layer has none) and is marked while its layer is selected. Clicks
 * on rows and on registered child views (the row menu) go to the listener fields.
 */
public final class LayerListAdapter extends BaseListAdapter {
    public final TaskRegistry taskRegistry = new TaskRegistry();
    public final Notifier notifier = new Notifier(this);
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;
    public OnItemChildClickListener childClickListener;
    public OnItemChildLongClickListener childLongClickListener;

    public LayerListAdapter() {
        super(new ArrayList(), R.layout.item_layer_order);
        // An unset field drops the click instead of failing.
        setOnItemClickListener((adapter, view, position) -> {
            if (this.itemClickListener != null) {
                this.itemClickListener.onItemClick(adapter, view, position);
            }
        });
        // With no long-click listener the event is reported as not consumed.
        setOnItemLongClickListener((adapter, view, position) ->
                this.itemLongClickListener != null && this.itemLongClickListener.onItemLongClick(adapter, view, position));
        setOnItemChildClickListener((adapter, view, position) -> {
            if (this.childClickListener != null) {
                this.childClickListener.onItemChildClick(adapter, view, position);
            }
        });
        setOnItemChildLongClickListener((adapter, view, position) ->
                this.childLongClickListener != null && this.childLongClickListener.onItemChildLongClick(adapter, view, position));
    }

    /** Makes clicks on the child view with this id reach childClickListener. */
    public final void registerChildClick(int viewId) {
        // Needed before childClickListener hears anything, since only registered child ids report
        // clicks.
        addChildClickViewId(viewId);
    }

    /** Shows the given layers. */
    public final void submitList(List layers) {
        // Rows appear in the order given, so the panel reverses the canvas list to put the top
        // layer first, as LayerMenuClick does.
        setItems(layers);
    }

    @Override
    protected final void convert(BaseViewHolder holder, Object item) {
        EditLayer layer = (EditLayer) item;
        ImageView image = holder.getView(R.id.image);
        // A recycled bitmap cannot be drawn, so it is shown as no picture, the same as a layer
        // without one.
        image.setImageBitmap(layer.bitmap != null && !layer.bitmap.isRecycled() ? layer.bitmap : null);
        holder.itemView.setSelected(layer.selected);
    }

    /** Redraws ranges of rows. */
    public static final class Notifier {
        public final LayerListAdapter adapter;

        public Notifier(LayerListAdapter adapter) {
            this.adapter = adapter;
        }

        public final void notifyRange(int start, int count) {
            // Rows from start to start + count - 1 are bound again through convert.
            this.adapter.notifyItemRangeChanged(start, count);
        }
    }
}
