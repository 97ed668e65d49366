/*
 * Turns a tap on a layers-panel row into a selection change, then redraws the list and the panel's
 * controls.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/** A tap on a row of the layers panel (LayerFragment): that layer becomes the editor's selected layer. */
public final class LayerRowClick implements OnItemClickListener {
    public final LayerFragment fragment;

    public LayerRowClick(LayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LayerFragment fragment = this.fragment;
        LayerListAdapter layerAdapter = fragment.getLayerAdapter();
        // Positions outside the list, such as -1 for a row that is already gone, are ignored.
        if (position < 0 || position >= layerAdapter.items.size()) {
            return;
        }
        EditLayer layer = (EditLayer) layerAdapter.items.get(position);
        fragment.selectLayer(layer, false);
        // Rebinds every row, so the previously selected row is redrawn as well as the tapped one.
        layerAdapter.notifyDataSetChanged();
        fragment.refreshControl();
    }
}
